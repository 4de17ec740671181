/*
 * Request body for logout, naming a token and its type, which defaults to refresh_token.
 */
package com.obrarix.wrapper.datasource_rp.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoutBody(
    @Json(name = "token")
    val token: String,
    @Json(name = "token_type")
    val tokenType: String = "refresh_token",
)
