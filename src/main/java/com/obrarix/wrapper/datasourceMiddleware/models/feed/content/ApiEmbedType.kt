/*
 * Lists embed kinds read from five lowercase JSON strings. There is no UNKNOWN constant, so only
 * these five strings name a value.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ApiEmbedType {
    @Json(name = "article") ARTICLE,
    @Json(name = "index") INDEX,
    @Json(name = "normal") NORMAL,
    @Json(name = "none") NONE,
    @Json(name = "tickaroo") TICKAROO
}
