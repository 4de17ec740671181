/*
 * Lists the two info item kinds, serialized as the lowercase strings embed and text.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DbInfoItemType {
    @Json(name = "embed")
    EMBED,
    @Json(name = "text")
    TEXT
}
