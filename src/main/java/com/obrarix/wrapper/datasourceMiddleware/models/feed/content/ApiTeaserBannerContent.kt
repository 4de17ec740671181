/*
 * Holds a feed teaser banner read from JSON by Moshi; every field is nullable, so any key may be
 * missing, and keys id, url and type fill idLink, urlLink and linkType.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content

import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiArticleMedia
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTeaserBannerContent(
    @Json(name = "title") val title: String?,
    @Json(name = "roofline") val roofline: String?,
    @Json(name = "text") val text: String?,
    @Json(name = "id") val idLink: Int?,
    @Json(name = "url") val urlLink: String?,
    @Json(name = "type") val linkType: ApiLinkType?,
    @Json(name = "media") val media: ApiArticleMedia?,
    @Json(name = "linkText") val linkText: String?,
)
