/*
 * Discover content kinds; UNKNOWN lacks a @Json name, so Moshi maps it to the string UNKNOWN.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.discover

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ApiDiscoverType {
    @Json(name = "commonArticle")
    ARTICLE,
    @Json(name = "imageList")
    IMAGES_LIST,
    UNKNOWN
}
