/*
 * Maps a Discover's article to the gallery header and a DiscoverImage to a gallery image item that
 * also carries its position.
 */
package com.obrarix.wrapper.discover.state.mapper

import com.obrarix.wrapper.discover.state.model.DiscoverGalleryItem
import com.obrarix.wrapper.entities.discover.Discover
import com.obrarix.wrapper.entities.discover.DiscoverImage

/**
 * A null kicker becomes an empty string, and only the article's first media entry, if any, is
 * kept.
 */
fun Discover.toDiscoverGalleryHeader(): DiscoverGalleryItem.Header = DiscoverGalleryItem.Header(
    title = article.title,
    kicker = article.kicker ?: "",
    articleMedia = article.media?.firstOrNull()
)

fun DiscoverImage.toDiscoverGalleryImage(
    index: Int,
    maxIndex: Int
): DiscoverGalleryItem = DiscoverGalleryItem.Image(
    index = index,
    maxIndex = maxIndex,
    title = title,
    description = description,
    articleMedia = media
)
