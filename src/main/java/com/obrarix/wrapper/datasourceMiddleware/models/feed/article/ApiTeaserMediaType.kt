/*
 * Lists teaser media layouts, mapped to the JSON values none, single and gallery; UNKNOWN has no
 * separate JSON name.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ApiTeaserMediaType {

    @Json(name = "none")
    NONE,

    @Json(name = "single")
    SINGLE,

    @Json(name = "gallery")
    GALLERY,

    UNKNOWN

}
