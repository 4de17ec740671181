/*
 * Kind of article a snippet represents; Moshi maps each constant to the camel-case JSON name
 * beside it.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DbArticleType {
    @Json(name = "article") ARTICLE,
    @Json(name = "imageGallery") IMAGE_GALLERY,
    @Json(name = "infoGallery") INFO_GALLERY
}
