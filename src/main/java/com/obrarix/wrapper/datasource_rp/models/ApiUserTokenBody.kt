/*
 * Request body for a password-grant token call, serialized by Moshi with snake_case keys; the
 * grant type and nested client data take defaults when omitted.
 */
package com.obrarix.wrapper.datasource_rp.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiUserTokenBody(
    @Json(name = "email")
    val email: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "grant_type")
    val grantType: String = "password",
    @Json(name = "data")
    val `data`: Data = Data(),
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        val client: String = "ga_news_app",
    )
}
