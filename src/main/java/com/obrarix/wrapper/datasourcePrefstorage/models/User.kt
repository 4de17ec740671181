/*
 * Holds a user's id, email and username, each a required non-null string stored under the
 * same-named JSON key.
 */
package com.obrarix.wrapper.datasourcePrefstorage.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "id")
    val id: String,

    @Json(name = "email")
    val email: String,

    @Json(name = "username")
    val username: String
)
