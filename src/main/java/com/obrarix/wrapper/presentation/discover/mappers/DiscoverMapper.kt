/*
 * Builds gallery items from Discover data: a header from the article, and image items that carry a
 * position the caller gives.
 */
package com.obrarix.wrapper.presentation.discover.mappers

import com.obrarix.wrapper.entities.discover.Discover
import com.obrarix.wrapper.entities.discover.DiscoverImage
import com.obrarix.wrapper.presentation.discover.model.DiscoverGalleryItem

/**
 * A missing kicker becomes an empty string, and only the first article media entry is kept, or
 * null when the list is null or empty.
 */
fun Discover.toDiscoverGalleryHeader() = DiscoverGalleryItem.Header(
    title = this.article.title,
    kicker = this.article.kicker ?: "",
    articleMedia = this.article.media?.firstOrNull()
)

fun DiscoverImage.toDiscoverGalleryImage(index: Int, maxIndex: Int): DiscoverGalleryItem =
    DiscoverGalleryItem.Image(
        index = index,
        maxIndex = maxIndex,
        title = title,
        description = description,
        articleMedia = media
    )
