/*
 * Holds a link's text and numeric id, both nullable, mapped to JSON by Moshi through
 * ApiMtFurtherLinkJsonAdapter.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content.mainTopic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMtFurtherLink(
    @field:Json(name = "linkText") val linkText: String?,
    @field:Json(name = "id") val id: Int?,
)
