/*
 * Holds a push payload's custom object; every field is nullable, so an absent key simply stays
 * null.
 */
package com.obrarix.wrapper.push_notification.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPushCustomObject(
    @Json(name = "titel") val title: String?,
    @Json(name = "teaser") val teaser: String?,
    @Json(name = "dach") val kicker: String?,
)
