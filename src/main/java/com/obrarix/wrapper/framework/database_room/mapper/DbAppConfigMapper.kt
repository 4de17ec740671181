/*
 * Converts app configuration and topics between domain entities and Room rows. The config row
 * keeps forceUpdate as one string joined with SEPARATOR and holds no topics, so toAppConfig needs
 * the topic list from the caller. Each topic row keeps its parent id and a comma-joined child id
 * list. getChildrenList splits that list so the caller can load the child rows, convert them and
 * pass them to toTopic.
 */
package com.obrarix.wrapper.framework.database_room.mapper

import com.obrarix.wrapper.entities.appConfig.AppConfig
import com.obrarix.wrapper.entities.appConfig.ConfigAndroid
import com.obrarix.wrapper.entities.appConfig.Topic
import com.obrarix.wrapper.framework.database_room.models.DbAppConfig
import com.obrarix.wrapper.framework.database_room.models.topic.DbTopic
import com.obrarix.wrapper.framework.database_room.models.topic.DbTopicConfig

/**
 * Every config gets id 0, and topics are not copied into the row.
 */
fun AppConfig.toDBAppConfig(): DbAppConfig {
    return DbAppConfig(
        id = 0,
        min = this.android.min,
        forceUpdate = this.android.forceUpdate.joinToString(SEPARATOR),
        isPaidPromotionActive = this.isPaidPromotionActive,
        discoverTitle = this.discoverTitle
    )
}

fun DbAppConfig.toAppConfig(topicList: List<Topic>): AppConfig {
    // An empty forceUpdate list is saved as "", which splits back to [""], a one-element list;
    // only null gives an empty list.
    val askForReviewPath = forceUpdate?.split(SEPARATOR).orEmpty()
    return AppConfig(
        android = ConfigAndroid(min, askForReviewPath),
        topics = topicList,
        isPaidPromotionActive = isPaidPromotionActive,
        discoverTitle = discoverTitle
    )
}

/**
 * Children are stored only as a comma-joined id list; each child must be saved as its own row for
 * the list to resolve. updatedAt is stamped with the current time on every conversion.
 */
fun Topic.toDbTopic(parentId: Int? = null): DbTopic {
    // Null rather than "", so getChildrenList returns an empty list instead of [""].
    val childrenIds = if (children.isEmpty()) {
        null
    } else {
        children.map {
            it.id
        }.joinToString(",")
    }
    return DbTopic(
        id = id,
        name = name,
        description = description,
        ivw = ivwCategory,
        parentTopicId = parentId,
        updatedAt = System.currentTimeMillis(),
        isPromoted = isPromoted,
        childrenIds = childrenIds
    )
}

fun Topic.toDbTopicConfig() =
    DbTopicConfig(id = id)

fun DbTopic.toTopic(childrenTopics: List<Topic> = emptyList()): Topic {
    return Topic(
        id = id,
        name = name,
        description = description,
        ivwCategory = ivw,
        isPromoted = isPromoted,
        children = childrenTopics
    )
}

fun DbTopic.getChildrenList(): List<String> {
    return childrenIds?.split(",").orEmpty()
}
