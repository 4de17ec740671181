/*
 * Lists article access levels, read and written as free, paid and metered; UNKNOWN has no JSON
 * name of its own.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ApiAccessType {

    @Json(name = "free")
    FREE,

    @Json(name = "paid")
    PAID,

    @Json(name = "metered")
    METERED,

    UNKNOWN

}
