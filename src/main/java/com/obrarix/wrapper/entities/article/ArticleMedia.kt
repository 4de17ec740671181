/*
 * Serializable record of one media item with its type and optional metadata; url is the only var,
 * so only it can be reassigned after construction.
 */
package com.obrarix.wrapper.entities.article

import com.obrarix.wrapper.entities.feed.MediaType
import com.obrarix.wrapper.entities.feed.teaserContent.Orientation
import java.io.Serializable

data class ArticleMedia(
    var url: String?,
    val duration: Int?,
    val mediaID: String?,
    val mediaType: MediaType,
    val credit: String?,
    val source: String?,
    val subTitle: String?,
    val size: Size?,
    val emphasis: Emphasis?,
    val orientation: Orientation?
) : Serializable
