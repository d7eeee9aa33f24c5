/*
 * Converts Date to and from text for Gson. Serialization always writes the millisecond pattern in
 * UTC. Deserialization tries the seconds-only pattern, then the millisecond pattern, then
 * date-only, each in UTC, and returns the first that parses. The formatters are shared instance
 * fields whose time zone is set again on each call.
 */
package com.ixrivio.formula.data.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateConverter : JsonSerializer<Date>, JsonDeserializer<Date> {


    private val formatter:SimpleDateFormat =  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        Locale.US)
    private val noMillisFormatter:SimpleDateFormat =  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'",
        Locale.getDefault())
    private val dateOnlyFormatter:SimpleDateFormat =  SimpleDateFormat("yyyy-MM-dd",
        Locale.getDefault())

    /**
     * Date-only must stay last: DateFormat.parse accepts a matching prefix, so it would read a
     * full timestamp and silently drop the time.
     */
    private val formatters:Array<SimpleDateFormat> = arrayOf(noMillisFormatter,formatter,dateOnlyFormatter)


    override fun serialize(
        src: Date?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // The trailing Z is written as plain text, so the time must be written in UTC.
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        val srcBack =  formatter.format(src)
        return JsonPrimitive(srcBack?:"")
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Date {
        formatters.forEach {
            try{
                it.timeZone = TimeZone.getTimeZone("UTC")
                // A value holding only year, month and day fails the first two patterns and
                // becomes UTC midnight through the third.
                return it.parse(json?.asString)
            }catch (_:ParseException){}
        }
        // Reached only when all three patterns fail, so this reparse throws the ParseException on
        // to Gson.
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.parse(json?.asString)
    }
}
