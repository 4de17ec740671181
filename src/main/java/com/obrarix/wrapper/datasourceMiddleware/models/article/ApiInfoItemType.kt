/*
 * The kinds of info item, where the JSON values "embed" and "text" select EMBED and TEXT.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ApiInfoItemType{
    @Json(name = "embed")
    EMBED,
    @Json(name = "text")
    TEXT,
    UNKNOWN
}
