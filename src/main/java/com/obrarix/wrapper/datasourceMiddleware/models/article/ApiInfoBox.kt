/*
 * Models an info box as an optional list of info items under the "content" key.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiInfoBox(@Json(name = "content") val content: List<ApiInfoItem>?)
