/*
 * Holds an optional title, the "ivw_category" string and a media_image object, each null when
 * absent from the JSON.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMediaInfo (
    @Json(name = "title") val title: String?,
    @Json(name = "ivw_category") val ivwCategory: String?,
    @Json(name = "media_image") val mediaImage: ApiArticleMedia?,


)
