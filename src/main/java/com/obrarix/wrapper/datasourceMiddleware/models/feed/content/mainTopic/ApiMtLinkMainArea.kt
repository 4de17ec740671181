/*
 * Describes a main-area link as three nullable JSON fields, so any of them may be absent in parsed
 * input.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content.mainTopic

import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiAccessType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiArticleType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "type" fills articleType.
 */
@JsonClass(generateAdapter = true)
data class ApiMtLinkMainArea(
    @Json(name = "id") val id: Long?,
    @Json(name = "accessType") val accessType: ApiAccessType?,
    @Json(name = "type") val articleType: ApiArticleType?
)
