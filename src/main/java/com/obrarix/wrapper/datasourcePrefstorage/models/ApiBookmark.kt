/*
 * Holds a bookmark whose JSON key id maps to externalBookmarkId, along with a nullable container
 * id and creation time text.
 */
package com.obrarix.wrapper.datasourcePrefstorage.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBookmark(
        @Json(name = "id") val externalBookmarkId: Int?,
        @Json(name = "containerId") val containerId: Int?,
        @Json(name = "createdAt") val createdAt: String?)
