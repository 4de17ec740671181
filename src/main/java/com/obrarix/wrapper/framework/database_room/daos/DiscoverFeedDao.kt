/*
 * Room DAO for the cached discover feed. insertOrUpdate replaces every stored row in one
 * transaction, and the Flow from getAll emits the list again whenever the table changes.
 */
package com.obrarix.wrapper.framework.database_room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.obrarix.wrapper.entities.discover.Discover
import com.obrarix.wrapper.framework.database_room.mapper.toDbDiscoverFeed
import com.obrarix.wrapper.framework.database_room.models.discover.DbDiscoverFeed
import kotlinx.coroutines.flow.Flow

@Dao
interface DiscoverFeedDao {

    // Replaces the stored discover feed with the given items
    @Transaction
    suspend fun insertOrUpdate(list: List<Discover>) {
        deleteAll()
        // Because this runs inside the transaction after deleteAll, observers never see an empty
        // or half-filled feed. With IGNORE, an item whose key clashes with one already inserted
        // from the same list is dropped.
        list.forEach { saveDiscoverFeed(it.toDbDiscoverFeed()) }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun saveDiscoverFeed(dbDiscoverFeed: DbDiscoverFeed)

    @Query("SELECT * FROM discoverFeed")
    fun getAllSuspend(): List<DbDiscoverFeed>

    @Query("SELECT * FROM discoverFeed")
    fun getAll(): Flow<List<DbDiscoverFeed>>

    @Query("DELETE FROM discoverFeed")
    fun deleteAll()
}
