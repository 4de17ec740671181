/*
 * Holds one top navigation entry read from JSON: a nullable integer id and a nullable title.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTopNavigationItem(
	@Json(name = "id")
	val id: Int?,
	@Json(name = "title")
	val title: String?
)
