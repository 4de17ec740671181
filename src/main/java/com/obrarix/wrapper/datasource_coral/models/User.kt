/*
 * Immutable user model with three required, non-null strings, each bound to a JSON key of the same
 * name.
 */
package com.obrarix.wrapper.datasource_coral.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "id")
    val id: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "username")
    val username: String,
)
