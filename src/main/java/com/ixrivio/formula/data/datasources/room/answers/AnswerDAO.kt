/*
 * Room data-access interface for the tbl_answers table, where each row holds one answer for one
 * question of one test. All calls are suspend functions, so they must run from a coroutine.
 */
package com.ixrivio.formula.data.datasources.room.answers

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface AnswerDAO {
    /**
     * REPLACE means a row with the same _id is overwritten. A null _id gets a new id, and the
     * returned Long is that row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAnswer(answer: AnswerEntity): Long

    /**
     * Returns the row ids in the same order as the arguments.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAnswers(vararg answer: AnswerEntity): List<Long>

    @Delete
    suspend fun deleteAnswer(answerEntity: AnswerEntity)

    @Update
    suspend fun updateAnswer(answerEntity: AnswerEntity)

    @Query("SELECT * FROM tbl_answers WHERE question_id = :questionId and test_id = :testId")
    suspend fun getAnswerOfQuestion(testId: Long, questionId: Long): AnswerEntity?

    @Query("SELECT * FROM tbl_answers WHERE test_id = :testId")
    suspend fun getAllAnswersOfTest(testId: Long): List<AnswerEntity>

    /**
     * Removes the answers of every test, not only one.
     */
    @Query("DELETE FROM tbl_answers ")
    suspend fun clearTable()

    @Query("DELETE FROM tbl_answers WHERE test_id = :testId")
    suspend fun deleteAnswersByTestId(testId: Long)

}
