/*
 * Projection holding one question's id and position, filled by QuestionDAO.getQuestionIds.
 */
package com.ixrivio.formula.data.datasources.room.questions

import androidx.room.ColumnInfo

data class QuestionIDTupple (
    @ColumnInfo(name = QuestionEntity.QUESTION_ID) val questionId : Long,
    @ColumnInfo(name = QuestionEntity.QUESTION_INDEX) val questionIndex : Long
)
