/*
 * Holds the app configuration read from JSON; every field is nullable, so an absent or null key
 * gives null rather than an error.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.appConfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAppConfigResponse(
    @Json(name = "topics")
    val topics: List<ApiTopic>?,
    @Json(name = "android")
    val android: ApiConfigAndroid?,
    @Json(name = "paid_promotion")
    val isPaidPromotionActive: Boolean?,
    @Json(name = "discoverTitle")
    val discoverTitle: String?
)
