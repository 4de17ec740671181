/*
 * Lists two orientations, which Moshi reads and writes as the JSON strings "portrait" and
 * "landscape".
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class DbOrientation {
    @Json(name = "portrait")
    PORTRAIT,

    @Json(name = "landscape")
    LANDSCAPE,
}
