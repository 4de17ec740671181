/*
 * One info entry with title, text, links, a kind and an embed, all nullable so that absent JSON
 * keys decode as null.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiInfoItem(
    @Json(name = "title") val title: String?,
    @Json(name = "text") val text: String?,
    @Json(name = "links") val links: List<ApiLink>?,
    @Json(name = "type") val type: ApiInfoItemType?,
    @Json(name = "embed") val embed: ApiEmbed?
)
