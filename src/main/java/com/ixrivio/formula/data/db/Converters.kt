/*
 * Maps values Room cannot store directly to column types and back: Date to epoch milliseconds, and
 * string lists and QuestionItem to Gson JSON text.
 */
package com.ixrivio.formula.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrivio.formula.data.entities.QuestionItem
import java.util.Date

class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }


    @TypeConverter
    fun fromString(value: String?): ArrayList<String>? {
        // The anonymous TypeToken subclass keeps the ArrayList<String> element type past erasure,
        // so Gson builds a list of strings.
        val listType = object : TypeToken<ArrayList<String>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromArrayList(list: ArrayList<String?>?): String? {
        // A null list becomes the JSON text null, which fromString reads back as null.
        return Gson().toJson(list)
    }

    //QuestionItem Conversion
    @TypeConverter
    fun fromQuestionString(value: String?): QuestionItem? {
        val listType = object : TypeToken<QuestionItem?>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromQuestionItem(value: QuestionItem?): String? {
        return Gson().toJson(value)
    }

}
