/*
 * Identifies a main topic link target by its Long ID, access type and article type.
 */
package com.obrarix.wrapper.entities.feed.teaserContent.mainTopic

import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ArticleType

data class MainTopicLinkArea(
    val id: Long,
    val accessType: AccessType,
    val articleType: ArticleType,
)
