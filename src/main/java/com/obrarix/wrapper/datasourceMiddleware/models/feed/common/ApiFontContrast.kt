/*
 * Lists the two font contrast values, read from the strings "light" and "dark".
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ApiFontContrast {
    @Json(name = "light") LIGHT,
    @Json(name = "dark") DARK
}
