/*
 * Lists teaser sizes whose JSON values equal the constant names SM, MD and LG, plus UNKNOWN.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ApiTeaserSize {

    @Json(name = "SM")
    SM,

    @Json(name = "MD")
    MD,

    @Json(name = "LG")
    LG,

    UNKNOWN

}
