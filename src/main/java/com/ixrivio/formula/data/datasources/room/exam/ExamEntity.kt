/*
 * Room entity for one stored exam, whose columns are all nullable. ExamDAO builds its queries from
 * the column-name constants in the companion, so renaming a constant changes both the table schema
 * and those queries.
 */
package com.ixrivio.formula.data.datasources.room.exam

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * _id autogenerates, so an exam inserted with a null _id gets a new key.
 */
@Entity(tableName = ExamEntity.TABLE_NAME)
data class ExamEntity(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ExamEntity.ID)
    val _id : Long? = null,

    @ColumnInfo(name = TEST_ID)
    val testId : Long? = null,

    @ColumnInfo(name = TEST_ATTEMPT_ID)
    val testAttemptId : Long? = null,

    @ColumnInfo(name = TEST_TITLE)
    val testTitle : String? = null,

    @ColumnInfo(name = TEST_TYPE)
    val testType : String? = null,

    @ColumnInfo(name = TEST_START_DATE_TIME)
    val testStartDateTime : Date? = null,

    @ColumnInfo(name = TEST_END_DATE_TIME)
    val testEndDateTime : Date? = null,

    @ColumnInfo(name = TEST_DURATION)
    val testDurationInMinute : Long? = null,

) {

    companion object {
        const val TABLE_NAME = "tbl_exams"
        const val ID = "_id"
        const val TEST_ID = "test_id"
        const val TEST_ATTEMPT_ID = "test_attempt_id"
        const val TEST_TITLE = "test_title"
        const val TEST_TYPE = "test_type"
        const val TEST_START_DATE_TIME = "test_start_datetime"
        const val TEST_END_DATE_TIME = "test_end_datetime"
        const val TEST_DURATION = "test_duration_mins"

    }
}
