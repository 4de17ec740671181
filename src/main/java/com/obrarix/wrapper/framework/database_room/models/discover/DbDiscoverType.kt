/*
 * Lists the discover entry kinds; Moshi maps the JSON strings "commonArticle" and "imageList" to
 * them.
 */
package com.obrarix.wrapper.framework.database_room.models.discover

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DbDiscoverType {

    @Json(name = "commonArticle")
    ARTICLE,

    @Json(name = "imageList")
    IMAGES_LIST,
}
