/*
 * Lists article kinds, mapped to the JSON values article, imageGallery and infoGallery; UNKNOWN is
 * matched by its constant name.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ApiArticleType {

    @Json(name = "article")
    ARTICLE,

    @Json(name = "imageGallery")
    IMAGE_GALLERY,

    @Json(name = "infoGallery")
    INFO_GALLERY,

    UNKNOWN

}
