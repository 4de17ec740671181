/*
 * Gives Room access to the podcasts table. It reads all, the selected or one id's rows as Flows,
 * sets selected for many ids in one statement, and inserts with REPLACE, so an incoming row
 * overwrites any row with the same key.
 */
package com.obrarix.wrapper.framework.database_room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.obrarix.wrapper.framework.database_room.models.DbPodcast

import kotlinx.coroutines.flow.Flow

@Dao
interface PodcastDao {
    @Query(value = "SELECT * FROM podcasts")
    fun getAll(): Flow<List<DbPodcast>>

    @Query(value = "SELECT * FROM podcasts WHERE selected = 1")
    fun getSelected(): Flow<List<DbPodcast>>

    @Query(value = "SELECT * FROM podcasts WHERE id = :id")
    fun getPodcastById(id: String): Flow<List<DbPodcast>>

    /**
     * The id array expands into the IN list, and ids without a row are ignored.
     */
    @Query(value = "UPDATE podcasts SET selected = :selected WHERE id in (:id)")
    fun updatePodcasts(
        id: IntArray,
        selected: Boolean,
    )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(dbPodcasts: List<DbPodcast>)
}
