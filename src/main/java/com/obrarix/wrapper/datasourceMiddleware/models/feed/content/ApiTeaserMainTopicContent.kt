/*
 * Holds a main-topic teaser's header, article teasers, further link and font contrast, each
 * nullable so a missing JSON key leaves it null.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content

import com.obrarix.wrapper.datasourceMiddleware.models.feed.common.ApiFontContrast
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.mainTopic.ApiMtArticleTeaser
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.mainTopic.ApiMtFurtherLink
import com.obrarix.wrapper.datasourceMiddleware.models.feed.content.mainTopic.ApiMtHeader
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "articleTeaser" is singular even though it fills the list property articleTeasers.
 */
@JsonClass(generateAdapter = true)
data class ApiTeaserMainTopicContent(
        @field:Json(name = "header") val header: ApiMtHeader?,
        @field:Json(name = "articleTeaser") val articleTeasers: List<ApiMtArticleTeaser>?,
        @field:Json(name = "furtherLink") val furtherLink: ApiMtFurtherLink?,
        @field:Json(name = "fontContrast") val fontContrast: ApiFontContrast?
)
