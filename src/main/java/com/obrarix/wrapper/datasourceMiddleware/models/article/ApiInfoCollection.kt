/*
 * Holds an optional teaser detail and an optional info item list, the list read from the JSON key
 * "content".
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiInfoCollection(
    @Json(name = "teaserDetail") val teaserDetail: ApiTeaserDetail?,
    @Json(name = "content") val infoList: List<ApiInfoItem>?
)
