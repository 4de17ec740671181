/*
 * Holds an embedded teaser read by Moshi; JSON key id fills articleId, and every field may be
 * null.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTeaserEmbeddedContent(
    @Json(name = "id") val articleId: Int?,
    @Json(name = "html") val html: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "embedType") val embedType: ApiEmbedType?,
)
