package com.ixrivio.formula.data.datasources.room.exam

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ExamDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = ExamEntity::class)
    suspend fun insertExamDetails(examEntity: ExamEntity)

    /**
     * Returns every row of the table in no set order, and an empty list when the table is empty.
     */
    @Query("select * from ${ExamEntity.TABLE_NAME}")
    suspend fun getFirstExam() : List<ExamEntity>

    @Delete
    suspend fun deleteExam(examEntity: ExamEntity)

    /**
     * This matches the _id row key.
     */
    @Query("delete from ${ExamEntity.TABLE_NAME} WHERE ${ExamEntity.ID} IS :testId" )
    suspend fun deleteExamById(testId: Long)

    @Update
    suspend fun updateExamDetails(examEntity: ExamEntity)

    /**
     * This matches the test_id column, not _id, and gives null when no row matches.
     */
    @Query("select * from ${ExamEntity.TABLE_NAME} WHERE ${ExamEntity.TEST_ID} IS :examId")
    suspend fun getExamDetails(examId: Long): ExamEntity?

    @Query("DELETE from ${ExamEntity.TABLE_NAME}")
    suspend fun clearTable()
}
