package com.ixrivio.formula.data.datasources.room.launcher

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each row holds only an id, which is also the primary key.
 */
@Entity(tableName = LauncherEntity.TABLE_NAME)
data class LauncherEntity (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = LauncherEntity.ID)
    val id : Long?,
) {
    companion object {
        const val TABLE_NAME = "tbl_launcher"
        const val ID = "id"

    }
}
