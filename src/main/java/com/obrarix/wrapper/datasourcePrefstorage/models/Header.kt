/*
 * Holds the "alg" and "typ" header values, each with a default used when its key is missing.
 */
package com.obrarix.wrapper.datasourcePrefstorage.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Header(
    @Json(name = "alg")
    val algorithm: String = "HS256",
    @Json(name = "typ")
    val type: String = "JWT"
)
