/*
 * Holds optional umbrellaLine, title and text strings plus a media object. The JSON names match
 * the property names.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTeaserDetail (
    @Json(name = "umbrellaLine") val umbrellaLine: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "text") val text: String?,
    @Json(name = "media") val media: ApiArticleMedia?

)
