/*
 * Holds the Android section of the config: a min string and a forceUpdate list, each null when
 * absent.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.appConfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiConfigAndroid(
    @Json(name = "min")
    val min: String?,
    @Json(name = "forceUpdate")
    val forceUpdate: MutableList<String>?
)
