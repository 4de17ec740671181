/*
 * Holds the "iat" and "exp" times as Long and a nested "user", all non-null with no defaults.
 */
package com.obrarix.wrapper.datasourcePrefstorage.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payload(
    @Json(name = "iat")
    val currentTime: Long,
    @Json(name = "exp")
    val expirationTime: Long,
    @Json(name = "user")
    val user: User
)
