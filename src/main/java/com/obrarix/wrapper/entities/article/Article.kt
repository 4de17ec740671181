/*
 * Holds one article as an immutable data class: identity, access level, header, body elements,
 * related teasers, bookmark and comment flags and optional audio, plus a derived paid flag and two
 * shared id constants.
 */
package com.obrarix.wrapper.entities.article

import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserArticleContent
import java.util.Calendar

data class Article(
    val id: Int,
    val articleType: ArticleType?,
    val storyId: Int,
    val url: String,
    val accessType: AccessType,
    val ivwCategory: String?,
    val header: Header,
    val contentElements: List<ContentElement>,
    val authorAbbreviation: String?,
    val relatedArticles: List<TeaserArticleContent>,
    val links: List<Link>?,
    val summary: String?,
    val tickarooID: String?,
    val tickarooThemeId: String?,
    val tickarooLimit: Int?,
    val isBookmarked: Boolean,
    val externalBookmarkId: Int?,
    val lastRead: Calendar?,
    val commentsHidden: Boolean,
    val enableComments: Boolean,
    val audioFile: AudioFile?
) {
    /**
     * Computed on each read from accessType, so it is not a constructor property and is left out
     * of equals, hashCode and copy.
     */
    val isPlus: Boolean
        get() = accessType == AccessType.PAID

    companion object {
        const val INVALID_ID = -1

        const val DISCLAIMER_ID = -10000
    }
}
