/*
 * Immutable value holding a teaser video module's media type, playlist and integration IDs,
 * orientation, title and preview count.
 */
package com.obrarix.wrapper.entities.feed.teaserContent

import com.obrarix.wrapper.entities.feed.MediaType

data class TeaserVideoModuleContent(
    val mediaType: MediaType,
    val playlistId: String,
    val integrationId: String,
    val orientation: Orientation,
    val title: String,
    val numberOfPreviews: Int,
)
