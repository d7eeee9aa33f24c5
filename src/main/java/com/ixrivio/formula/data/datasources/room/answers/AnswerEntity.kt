/*
 * Room entity for tbl_answers, storing one answer per test and question. Every stored field is
 * nullable, and the companion constants supply the column names.
 */
package com.ixrivio.formula.data.datasources.room.answers

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A null _id lets Room generate the key on insert. Because _id is a var, the id returned by
 * insertAnswer can be written back afterwards. The two ArrayList columns can only be stored
 * through a type converter registered on the database, and lastPageScroll is lost on every save
 * and load.
 */
@Entity(tableName = AnswerEntity.TABLE_NAME)
data class AnswerEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    var _id: Long? = null,

    @ColumnInfo(TEST_ID)
    val testId: Long? = null,

    @ColumnInfo(QUESTION_ID)
    val questionId: Long? = null,

    @ColumnInfo(TIME_SPENT_MILLIS)
    var timeSpentMillis: Long? = 0L,

    @ColumnInfo(QUESTION_TYPE)
    val questionType: String? = null,

    @ColumnInfo(ATTEMPT_ANSWER)
    var attemptAnswer: ArrayList<String>? = arrayListOf(),

    @ColumnInfo(CORRECT_ANSWER)
    var correctAnswer: ArrayList<String>? = arrayListOf(),

    @ColumnInfo(IS_SAVED)
    var isSaved: Boolean? = null,

    @ColumnInfo(IS_MARK_REVIEW)
    var isMarkReview: Boolean? = null,

    @ColumnInfo(IS_SOLUTION_CHECK)
    var isSolutionCheck: Boolean? = null,

) {
    /**
     * The saved scroll place of the question screen as JSON ("view", "visibility", "index",
     * "top"); not stored in the table.
     */
    @Ignore
    var lastPageScroll: String? = null

    /**
     * The DAO queries spell out table and column names as literal strings. Renaming a constant
     * here will not update those queries.
     */
    companion object {
        const val TABLE_NAME = "tbl_answers"
        const val ID = "_id"
        const val TEST_ID = "test_id"
        const val QUESTION_ID = "question_id"
        const val TIME_SPENT_MILLIS = "time_spent_millis"
        const val QUESTION_TYPE = "question_type"
        const val ATTEMPT_ANSWER = "attempt_answers"
        const val CORRECT_ANSWER = "correct_answers"
        const val IS_SAVED = "is_saved"
        const val IS_MARK_REVIEW = "is_mark_review"
        const val IS_SOLUTION_CHECK = "is_solution_check"
    }
}
