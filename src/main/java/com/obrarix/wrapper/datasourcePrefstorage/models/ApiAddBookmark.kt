/*
 * Carries one nullable container id, read and written under the JSON key containerId.
 */
package com.obrarix.wrapper.datasourcePrefstorage.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAddBookmark(
        @Json(name = "containerId") val containerId: Int?)
