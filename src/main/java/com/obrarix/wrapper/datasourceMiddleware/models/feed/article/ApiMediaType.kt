/*
 * Lists media kinds, mapped to the JSON values image, glomex, youtube and julep, with UNKNOWN
 * matched by its constant name.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ApiMediaType {

    @Json(name = "image")
    IMAGE,

    @Json(name = "glomex")
    GLOMEX,

    @Json(name = "youtube")
    YOUTUBE,

    @Json(name = "julep")
    JULEP,

    UNKNOWN

}
