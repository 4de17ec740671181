/*
 * Holds one page of top-level comments plus the comment area's status string, both nullable.
 */
package com.obrarix.wrapper.datasourcePrefstorage.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiCommentsPage(
    @Json(name = "comments") val comments: List<ApiComment>?,
    @Json(name = "commentAreaStatus") val commentAreaStatus: String?
)
