/*
 * Room access for tbl_descriptive_images, which links image files to a test and question. It
 * bulk-inserts with replace on key conflict, reads every row with no filter by test, and deletes a
 * single row matched by its primary key.
 */
package com.ixrivio.formula.data.datasources.room.descriptive_images

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DescriptiveImageDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDescriptiveImage(list: List<DescriptiveImageEntity>)

    @Query("SELECT * FROM tbl_descriptive_images ")
    suspend fun getAllDescriptiveImages(): List<DescriptiveImageEntity>

    @Delete
    suspend fun deleteDescriptiveImage(item: DescriptiveImageEntity)
}
