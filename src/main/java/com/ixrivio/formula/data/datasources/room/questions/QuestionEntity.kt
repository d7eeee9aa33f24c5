/*
 * Room entity for one question of a test. It stores the whole question content in one column and
 * keeps per-question saved and marked-for-review flags. Computed properties flatten the content's
 * chapter, topic and tag lists into comma-separated strings.
 */
package com.ixrivio.formula.data.datasources.room.questions

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixrivio.formula.data.entities.QuestionItem

@Entity(tableName = QuestionEntity.TABLE_NAME)
data class QuestionEntity (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = QuestionEntity.ID)
    val _id : Long? = null,

    @ColumnInfo(name = TEST_ID)
    val testId : Long? = null,

    @ColumnInfo(name = QUESTION_ID)
    val questionId : Long? = null,

    @ColumnInfo(name = QUESTION_CONTENT)
    val questionContent : QuestionItem? = null,

    @ColumnInfo(name = IS_SAVED)
    val isSaved : Boolean? = false,

    @ColumnInfo(name = IS_MARK_REVIEW)
    val isMarkReview : Boolean? = false,

    @ColumnInfo(name = QUESTION_INDEX)
    val questionIndex : Long? = null,

    )  {

    companion object {
        const val TABLE_NAME = "tbl_questions"
        const val ID = "_id"
        const val TEST_ID = "test_id"
        const val QUESTION_INDEX = "question_index"
        const val QUESTION_ID = "question_id"
        const val QUESTION_CONTENT = "question_content"
        const val IS_SAVED = "is_saved"
        const val IS_MARK_REVIEW = "is_mark_review"

    }

    /**
     * Writes an empty string for a missing name, and returns "" when the content or its list is
     * null. For example, the names A, null and C give "A,,C".
     */
    val chapterListValues: String get() {
        return this.questionContent?.chapters?.joinToString(",") { it.chapterName ?: "" }.orEmpty()
    }

    /**
     * Built from each topic's courseName.
     */
    val topicListValues: String get() {
        return this.questionContent?.topics?.joinToString(",") { it.courseName ?: "" }.orEmpty()
    }

    val tagListValues: String get() {
        return this.questionContent?.tags?.joinToString(","){ it.tagName ?: "" }.orEmpty()
    }

}
