/*
 * Number of media items a teaser shows, stored in JSON as none, single or gallery.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DbTeaserMediaType {
    @Json(name = "none") NONE,
    @Json(name = "single") SINGLE,
    @Json(name = "gallery") GALLERY
}
