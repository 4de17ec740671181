/*
 * Saves an app configuration with its topic tree to the Room database and reads it back as a flow
 * of results. Saving walks the topic tree depth-first, inserting each topic and its config while
 * collecting the ids it wrote. It then deletes stored topics whose ids were not written and
 * replaces the app config row. Reading rebuilds the topic tree from all stored topics for each
 * emitted config row. Both paths run on the injected dispatcher and turn exceptions into Error
 * results.
 */
package com.obrarix.wrapper.framework.database_room

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.AppResult.Error
import com.obrarix.wrapper.entities.AppResult.Success
import com.obrarix.wrapper.entities.appConfig.AppConfig
import com.obrarix.wrapper.entities.appConfig.Topic
import com.obrarix.wrapper.entities.toSuccessResult
import com.obrarix.wrapper.framework.database_room.mapper.getChildrenList
import com.obrarix.wrapper.framework.database_room.mapper.toAppConfig
import com.obrarix.wrapper.framework.database_room.mapper.toDBAppConfig
import com.obrarix.wrapper.framework.database_room.mapper.toDbTopic
import com.obrarix.wrapper.framework.database_room.mapper.toDbTopicConfig
import com.obrarix.wrapper.framework.database_room.mapper.toTopic
import com.obrarix.wrapper.framework.database_room.models.topic.DbTopic
import com.obrarix.wrapper.interactor.repositories.config.AppConfigLocalDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class RoomAppConfigLocalDataSource(
    private val db: LocalDataBase,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AppConfigLocalDataSource {
    override suspend fun saveAppConfig(appConfig: AppConfig): AppResult<Unit> =
        withContext(defaultDispatcher) {
            try {
                // Ids stored before this save; once the ids written below are removed, only topics
                // missing from the new config remain.
                val topicIds = db.provideTopic().getAllTopicsSuspend().map { it.id }.toMutableSet()
                val newTopicIds = mutableSetOf<Int>()

                appConfig.topics.forEach { insertTopic(it, newTopicIds) }

                // delete topics and configs that are not in the new app config
                topicIds.removeAll(newTopicIds)
                topicIds.forEach {
                    db.provideTopic().deleteTopic(it)
                    db.provideTopic().deleteTopicConfigExceptForProposal(it)
                }

                // delete old app config
                db.provideAppConfig().deleteAllAppConfigs()

                db.provideAppConfig().insert(appConfig.toDBAppConfig())
                Success(Unit)
            } catch (e: Exception) {
                // Any exception, including one after some writes have already happened, becomes an
                // Error with the message, or the exception text when the message is null.
                Error(null, e.message ?: e.toString())
            }
        }

    override fun getAppConfig(): Flow<AppResult<AppConfig>> {
        return db.provideAppConfig().getAppConfig()
            .map { appConfig ->
                val topics = getTopics()
                // The cast widens Success to AppResult so catch can emit an Error into the same
                // flow.
                appConfig.toAppConfig(topics).toSuccessResult() as AppResult<AppConfig>
            }.catch { e ->
                emit(Error(null, e.message ?: ""))
            }.flowOn(defaultDispatcher)
    }

    private suspend fun getTopics(): List<Topic> =
        withContext(defaultDispatcher) {
            val topicList = db.provideTopic().getAllTopicsSuspend()
            buildList {
                topicList.forEach { dbTopic ->
                    if (dbTopic.parentTopicId == null) {
                        add(dbTopic.toTopic(createChildrenList(dbTopic, topicList)))
                    }
                }
            }
        }

    private fun createChildrenList(
        dbTopic: DbTopic,
        dbTopicList: List<DbTopic>,
    ): List<Topic> =
        buildList {
            dbTopic.getChildrenList().forEach { childrenId ->
                dbTopicList.firstOrNull { it.id == childrenId.toInt() }?.let {
                    val parent = it.toTopic(createChildrenList(it, dbTopicList))
                    add(parent)
                }
            }
        }

    private suspend fun insertTopic(
        topic: Topic,
        newIds: MutableSet<Int>,
        parentId: Int? = null,
    ) {
        // Recording the id keeps the topic from the stale-topic deletion; root 1 with children 2
        // and 3 yields {1, 2, 3}, so a stored topic 4 is deleted.
        newIds.add(topic.id)
        db.provideTopic().insertTopic(topic.toDbTopic(parentId))
        db.provideTopic().insertTopicConfig(topic.toDbTopicConfig())
        if (topic.children.isEmpty()) return
        topic.children.forEach {
            // Children get this topic's id as their parent id, while roots keep the default null.
            insertTopic(it, newIds, topic.id)
        }
    }
}
