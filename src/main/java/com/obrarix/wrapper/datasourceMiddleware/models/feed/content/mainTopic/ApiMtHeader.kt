/*
 * Holds the main-topic header texts, image and link area, all nullable. The property
 * mainTopicLinkArea is stored under the JSON key linkMainArea, so the two names differ.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content.mainTopic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMtHeader(
    @field:Json(name = "kicker") val kicker: String?,
    @field:Json(name = "headline") val headline: String?,
    @field:Json(name = "fotoCredit") val fotoCredit: String?,
    @field:Json(name = "backgroundImage") val backgroundImage: String?,
    @field:Json(name = "linkMainArea") val mainTopicLinkArea: ApiMtLinkMainArea?,
)
