/*
 * Lists link targets. There is no @JsonClass here, but the constants still map through Moshi's
 * handling of @Json names on enums.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content

import com.squareup.moshi.Json

enum class ApiLinkType {
    @Json(name = "index") INDEX,
    @Json(name = "article") ARTICLE,
    @Json(name = "url") URL,
    @Json(name = "path") PATH,
    UNKNOWN
}
