/*
 * Room entity for tbl_descriptive_images. Each row ties a test and question to a local file path
 * and a server file path.
 */
package com.ixrivio.formula.data.datasources.room.descriptive_images

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null _id lets Room generate the key. The two paths default to empty strings rather than null,
 * so an unset path is stored as an empty value.
 */
@Entity(tableName = DescriptiveImageEntity.TABLE_NAME)
data class DescriptiveImageEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    val _id: Long? = null,

    @ColumnInfo(TEST_ID)
    val testId: Long? = null,

    @ColumnInfo(QUESTION_ID)
    val questionId: Long? = null,

    @ColumnInfo(LOCAL_FILE_PATH)
    val localFilePath: String = "",

    @ColumnInfo(SERVER_FILE_PATH)
    val serverFilePath: String = ""
) {
    /**
     * Column names used by the entity annotations. The DAO query repeats the table name as a
     * literal, so it must be kept in step with these.
     */
    companion object {
        const val TABLE_NAME = "tbl_descriptive_images"
        const val ID = "_id"
        const val TEST_ID = "test_id"
        const val QUESTION_ID = "question_id"
        const val LOCAL_FILE_PATH = "local_path"
        const val SERVER_FILE_PATH = "server_path"
    }
}
