/*
 * Inserts, observes and clears rows of the appConfig table through Room.
 */
package com.obrarix.wrapper.framework.database_room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obrarix.wrapper.framework.database_room.models.DbAppConfig
import kotlinx.coroutines.flow.Flow

@Dao
interface AppConfigDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(dbAppConfig: DbAppConfig)

    /**
     * Emission fails while the table is empty; with several rows only the first is read.
     */
    @Query("SELECT * FROM appConfig")
    fun getAppConfig(): Flow<DbAppConfig>

    @Query("DELETE FROM appConfig")
    suspend fun deleteAllAppConfigs()
}
