/*
 * Teaser size codes, whose uppercase JSON names are the same as the constant names.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DbTeaserSize {
    @Json(name = "SM") SM,
    @Json(name = "MD") MD,
    @Json(name = "LG") LG
}
