/*
 * Holds an ad teaser's required type and visibility, read from the JSON keys "type" and
 * "visibility".
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DbTeaserAdContent(
    @Json(name = "type")
    val adType: DbAdType,
    @Json(name = "visibility")
    val adVisibility: DbAdVisibility,
)
