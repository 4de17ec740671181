/*
 * Holds id, email, username and permission strings read from JSON; each property may be null or
 * absent.
 */
package com.obrarix.wrapper.datasource_rp.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiUser(
    @Json(name = "id") val id: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "permissions") val permissions: List<String>?,
    @Json(name = "username") val userName: String?,
)
