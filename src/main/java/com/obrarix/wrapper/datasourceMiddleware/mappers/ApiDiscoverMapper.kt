/*
 * Turns the discover API response into a DiscoverFeed. An absent or empty item list, or any item
 * without an id, a known type or an article, throws IllegalArgumentException, so one bad item
 * rejects the whole feed. Images are converted without filtering, so an image lacking media also
 * fails its item, while a missing title or description becomes an empty string.
 */
package com.obrarix.wrapper.datasourceMiddleware.mappers

import com.obrarix.wrapper.datasourceMiddleware.models.discover.ApiDiscover
import com.obrarix.wrapper.datasourceMiddleware.models.discover.ApiDiscoverImage
import com.obrarix.wrapper.datasourceMiddleware.models.discover.ApiDiscoverResponse
import com.obrarix.wrapper.datasourceMiddleware.models.discover.ApiDiscoverType
import com.obrarix.wrapper.entities.discover.Discover
import com.obrarix.wrapper.entities.discover.DiscoverFeed
import com.obrarix.wrapper.entities.discover.DiscoverImage
import com.obrarix.wrapper.entities.discover.DiscoverType
import com.obrarix.wrapper.interactor.repositories.logging.LogHelper
import org.koin.java.KoinJavaComponent.inject

private const val TAG = "ApiDiscoverMapper"
private val logHelper: LogHelper by inject(LogHelper::class.java)

fun ApiDiscoverResponse.toDiscoverFeed(): DiscoverFeed {
    val feedItems = items
    // Null and empty are both rejected, so items = [] throws instead of producing an empty feed.
    if (feedItems.isNullOrEmpty()) {
        throw IllegalArgumentException("No items for discover Feed")
    }
    return DiscoverFeed(feedItems.map { it.toDiscover() })
}

fun ApiDiscover.toDiscover(): Discover {
    val id = id ?: throw IllegalArgumentException("Needed Attribute id is missing")
    // toDiscoverType gives null for UNKNOWN after logging, so an unknown type throws here with the
    // same message as a missing one.
    val type = type?.toDiscoverType() ?: throw IllegalArgumentException("Needed Attribute type is missing")
    val article = article?.toArticleSnipped() ?: throw IllegalArgumentException("Needed Attribute article is missing")
    return Discover(
        id = id,
        type = type,
        article = article,
        imagesList = imagesList?.map { it.toDiscoverImage() } ?: emptyList()
    )
}

/**
 * The when covers all three constants, and the UNKNOWN branch makes the inferred return type
 * nullable.
 */
fun ApiDiscoverType.toDiscoverType() = when (this) {
    ApiDiscoverType.ARTICLE -> DiscoverType.ARTICLE
    ApiDiscoverType.IMAGES_LIST -> DiscoverType.IMAGES_LIST
    ApiDiscoverType.UNKNOWN -> logHelper.logUnknownEnumAndReturnNull(
        TAG,
        DiscoverType::class.java.simpleName
    )
}

fun ApiDiscoverImage.toDiscoverImage(): DiscoverImage {
    val media = media?.toArticleMedia() ?: throw IllegalArgumentException("Needed Attribute media is missing")
    return DiscoverImage(
        media = media,
        title = title ?: "",
        description = description ?: ""
    )
}
