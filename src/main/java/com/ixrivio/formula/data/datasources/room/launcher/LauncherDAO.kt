/*
 * Room access to the launcher table, with a single insert that replaces any row having the same
 * id.
 */
package com.ixrivio.formula.data.datasources.room.launcher

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface LauncherDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = LauncherEntity::class)
    suspend fun insertLauncherData(item: LauncherEntity)

}
