/*
 * Carries one required, non-null container id under the JSON key containerId.
 */
package com.obrarix.wrapper.datasourcePrefstorage.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiArticleGiftId(
        @Json(name = "containerId") val containerId: Int)
