package com.obrarix.wrapper.framework.database_room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obrarix.wrapper.framework.database_room.models.feed.DbFeed
import kotlinx.coroutines.flow.Flow

@Dao
interface FeedDao {
    /**
     * A feed with the same key is replaced, not merged.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveFeed(dbFeed: DbFeed)

    /**
     * Fails while the feed is missing.
     */
    @Query("SELECT * FROM feed WHERE id LIKE :id")
    fun getFeedById(id: String): Flow<DbFeed>

    @Query("DELETE FROM feed WHERE id = :id")
    fun deleteFeedById(id: String)

    @Query("DELETE FROM feed")
    fun deleteAllFeeds()

    /**
     * Removes every feed whose id is in ids; an empty list removes nothing.
     */
    @Query("DELETE FROM feed WHERE id IN(:ids)")
    fun deleteFeedInRange(ids: List<String>)
}
