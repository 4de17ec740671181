/*
 * Declares the Room queries over the `topic` and `topicconfig` tables, where a config row shares
 * its `id` with a topic row. Reads return topic rows as `ViewSearchTopic` flows or as a one-time
 * `DbTopic` list, while most writes touch only `topicconfig`. `insertOrUpdate` combines a lookup,
 * an update and an insert so that an existing config changes only its `isSelected` value.
 */
package com.obrarix.wrapper.framework.database_room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obrarix.wrapper.framework.database_room.models.topic.DbTopic
import com.obrarix.wrapper.framework.database_room.models.topic.DbTopicConfig
import com.obrarix.wrapper.framework.database_room.models.topic.ViewSearchTopic
import kotlinx.coroutines.flow.Flow

@Dao
interface TopicDao {

    /**
     * The caller supplies any `%` or `_` wildcards inside `name`; without them, this matches the
     * whole name only.
     */
    @Query("SELECT * FROM topic WHERE name LIKE :name")
    fun getTopicsByNameAndSelected(name: String): Flow<List<ViewSearchTopic>>

    @Query("SELECT * FROM topic")
    suspend fun getAllTopicsSuspend(): List<DbTopic>

    @Query("DELETE FROM topic WHERE id = :id")
    suspend fun deleteTopic(id: Int)

    /**
     * Deletes the config unless its topic's `type` contains PROPOSAL. If no topic has this id, the
     * subquery yields NULL, the condition is NULL rather than true, and nothing is deleted.
     */
    @Query("DELETE FROM topicconfig WHERE id = :id AND NOT (SELECT type FROM topic WHERE id = :id) LIKE '%PROPOSAL%'")
    suspend fun deleteTopicConfigExceptForProposal(id: Int)

    @Query("SELECT * FROM topic WHERE type LIKE 'PTC_PROPOSAL'")
    fun getTopicsProposal(): Flow<List<ViewSearchTopic>>

    @Query("UPDATE topicconfig SET isSelected = :selected WHERE id = :id")
    suspend fun updateTopicById(id: Int, selected: Boolean)

    @Query("SELECT * FROM topicconfig WHERE id = :id")
    suspend fun getTopicConfigById(id: Int): List<DbTopicConfig>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTopic(dbTopic: DbTopic)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTopicConfig(dbTopicConfig: DbTopicConfig)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllTopicsConfigs(dbTopicConfig: List<DbTopicConfig>)

    /**
     * An existing row keeps all its other columns, and only `isSelected` is copied from the
     * argument; a row with an unseen id is inserted whole.
     */
    suspend fun insertOrUpdate(dbTopicConfig: DbTopicConfig) {
        val existingTopicConfig = getTopicConfigById(dbTopicConfig.id)
        if (existingTopicConfig.isNotEmpty()) {
            updateTopicById(dbTopicConfig.id, dbTopicConfig.isSelected)
        } else {
            insertTopicConfig(dbTopicConfig)
        }
    }

}
