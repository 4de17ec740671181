/*
 * Converts discover feed items, their type and their images between domain models and Room rows in
 * both directions. Articles and media go through toDbArticleSnipped, toArticleSnipped,
 * toDbArticleMedia and toArticleMedia. A row read back without an article gives null instead of a
 * Discover.
 */
package com.obrarix.wrapper.framework.database_room.mapper

import com.obrarix.wrapper.entities.discover.Discover
import com.obrarix.wrapper.entities.discover.DiscoverImage
import com.obrarix.wrapper.entities.discover.DiscoverType
import com.obrarix.wrapper.framework.database_room.models.discover.DbDiscoverFeed
import com.obrarix.wrapper.framework.database_room.models.discover.DbDiscoverImage
import com.obrarix.wrapper.framework.database_room.models.discover.DbDiscoverType

fun Discover.toDbDiscoverFeed() =
    DbDiscoverFeed(
        id = id,
        type = type.toDbDiscoverType(),
        article = article.toDbArticleSnipped(),
        imagesList = imagesList?.map {
            // A null imagesList stays null instead of becoming an empty list.
            it.toDbDiscoverImage()
        }
    )

fun DiscoverImage.toDbDiscoverImage() =
    DbDiscoverImage(
        media = this.media.toDbArticleMedia(),
        title = this.title,
        description = this.description
    )

/**
 * The when has no else branch, so a new DiscoverType fails to compile until it is mapped here and
 * in toDiscoverType.
 */
fun DiscoverType.toDbDiscoverType() = when (this) {
    DiscoverType.ARTICLE -> DbDiscoverType.ARTICLE
    DiscoverType.IMAGES_LIST -> DbDiscoverType.IMAGES_LIST
}

/**
 * Only the article is checked: a row with images but no article still yields null.
 */
fun DbDiscoverFeed.toDiscoverFeed(): Discover? =
    article?.let {
        Discover(
            id = id,
            type = type.toDiscoverType(),
            article = it.toArticleSnipped(),
            imagesList = imagesList?.map { it.toDiscoverImage() }
        )
    }

fun DbDiscoverImage.toDiscoverImage() =
    DiscoverImage(
        media = media.toArticleMedia(),
        title = this.title,
        description = this.description
    )

fun DbDiscoverType.toDiscoverType() = when (this) {
    DbDiscoverType.ARTICLE -> DiscoverType.ARTICLE
    DbDiscoverType.IMAGES_LIST -> DiscoverType.IMAGES_LIST
}
