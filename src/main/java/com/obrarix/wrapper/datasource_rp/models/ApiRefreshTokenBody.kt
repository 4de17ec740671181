/*
 * Holds a refresh token and a grant type for JSON; grantType defaults to the string refresh_token.
 */
package com.obrarix.wrapper.datasource_rp.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiRefreshTokenBody(
    @Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "grant_type") val grantType: String = "refresh_token",
)
