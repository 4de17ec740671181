/*
 * Holds one teaser read from a JSON object. Every field is nullable, so a missing or null key
 * leaves it null. Moshi reads and writes it through ApiMtArticleTeaserJsonAdapter, keyed by the
 * @Json names.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content.mainTopic

import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiAccessType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiArticleType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMtArticleTeaser(
    @field:Json(name = "id") val id: Long?,
    @field:Json(name = "kicker") val kicker: String?,
    @field:Json(name = "headlineText") val headlineText: String?,
    @field:Json(name = "type") val type: ApiArticleType?,
    @field:Json(name = "accessType") val accessType: ApiAccessType?,
)
