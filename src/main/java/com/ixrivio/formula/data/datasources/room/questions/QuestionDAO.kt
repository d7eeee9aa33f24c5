/*
 * Room data-access interface for stored questions, which are grouped by test_id and ordered inside
 * a test by question_index. Reads come back sorted by that index, either as full rows or as light
 * id/index pairs. Writes insert batches, update or delete single rows, and delete a whole test or
 * the whole table.
 */
package com.ixrivio.formula.data.datasources.room.questions

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface QuestionDAO {

    /**
     * Under REPLACE, a row whose _id matches an existing row overwrites it, while rows with a null
     * _id get fresh keys.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = QuestionEntity::class)
    suspend fun insertQuestions(questions : List<QuestionEntity>)

    @Delete
    suspend fun deleteQuestion(questionEntity: QuestionEntity)

    @Update
    suspend fun updateQuestion(questionEntity: QuestionEntity)

    /**
     * Selects only the two columns that QuestionIDTupple maps, so each result row fills both of
     * its fields.
     */
    @Query("SELECT ${QuestionEntity.QUESTION_ID}, ${QuestionEntity.QUESTION_INDEX} from ${QuestionEntity.TABLE_NAME} where ${QuestionEntity.TEST_ID} is :testId ORDER BY ${QuestionEntity.QUESTION_INDEX} ASC")
    suspend fun getQuestionIds(testId : Long) : List<QuestionIDTupple>

    @Query("SELECT * from ${QuestionEntity.TABLE_NAME} where ${QuestionEntity.TEST_ID} is :testId ORDER BY ${QuestionEntity.QUESTION_INDEX} ASC")
    suspend fun getAllQuestions(testId: Long): List<QuestionEntity>

    /**
     * Filters on test_id and question_id together.
     */
    @Query("SELECT * from ${QuestionEntity.TABLE_NAME} where ${QuestionEntity.TEST_ID} IS :testId and ${QuestionEntity.QUESTION_ID} IS :questionId")
    suspend fun getQuestionDetail(testId: Long, questionId: Long): QuestionEntity

    @Query("DELETE from ${QuestionEntity.TABLE_NAME}")
    suspend fun clearTable()

    @Query("delete from ${QuestionEntity.TABLE_NAME} WHERE ${QuestionEntity.TEST_ID} IS :testId" )
    suspend fun deleteQuestionByTestId(testId: Long)


}
