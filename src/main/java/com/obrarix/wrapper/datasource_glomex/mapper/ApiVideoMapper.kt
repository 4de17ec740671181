/*
 * Maps an API video to a domain video, returning null when clipId or title is missing, while a
 * null clipDuration passes through.
 */
package com.obrarix.wrapper.datasource_glomex.mapper

import com.obrarix.wrapper.datasource_glomex.models.ApiVideo
import com.obrarix.wrapper.entities.GlomexVideo

fun ApiVideo.toGlomexVideo(): GlomexVideo? {
    return GlomexVideo(
        clipId = clipId ?: return null,
        clipDuration = clipDuration,
        title = title ?: return null
    )
}
