/*
 * JSON request body carrying an authorization code and its code verifier, with grant_type
 * defaulting to "authorization_code".
 */
package com.obrarix.wrapper.datasource_rp.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiAuthTokenBody(
    @Json(name = "grant_type") val grantType: String = "authorization_code",
    @Json(name = "authorization_code") val authorizationCode: String,
    @Json(name = "code_verifier") val codeVerifier: String,
)
