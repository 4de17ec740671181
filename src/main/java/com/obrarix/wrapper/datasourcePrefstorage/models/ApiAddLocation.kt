/*
 * Carries one nullable name, read and written under the JSON key name.
 */
package com.obrarix.wrapper.datasourcePrefstorage.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAddLocation(
        @Json(name = "name") val name: String?)
