/*
 * Lists the embed kinds; each @Json name gives the lowercase string Moshi reads and writes for
 * that constant.
 */
package com.obrarix.wrapper.framework.database_room.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DbEmbedType {
    @Json(name = "article")
    ARTICLE,

    @Json(name = "index")
    INDEX,

    @Json(name = "normal")
    NORMAL,

    @Json(name = "tickaroo")
    TICKAROO,
}
