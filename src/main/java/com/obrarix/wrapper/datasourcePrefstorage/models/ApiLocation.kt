/*
 * Holds a location's id, name and creation time; the JSON key "id" fills externalId.
 */
package com.obrarix.wrapper.datasourcePrefstorage.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiLocation(
    @Json(name = "id") val externalId: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "createdAt") val createdAt: String?
)
