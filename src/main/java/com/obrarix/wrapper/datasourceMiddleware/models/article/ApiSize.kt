/*
 * Holds optional height and width integers, each null when missing or JSON null.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSize(
    @Json(name = "height") val height: Int?,
    @Json(name = "width") val width: Int?,

)
