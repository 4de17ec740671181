/*
 * Lists the kinds of article content block. With generateAdapter false, Moshi's built-in enum
 * handling maps each constant through its @Json name.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DbContentType {
    @Json(name = "accordion")
    ACCORDION,

    @Json(name = "media")
    MEDIA,

    @Json(name = "text")
    TEXT,

    @Json(name = "gallery")
    GALLERY,

    @Json(name = "infoCollection")
    INFO_COLLECTION,

    @Json(name = "infoBox")
    INFO_BOX,

    /**
     * This constant reads and writes as "article", not a name derived from RELATED_ARTICLES.
     */
    @Json(name = "article")
    RELATED_ARTICLES,

    @Json(name = "embed")
    EMBED,

    @Json(name = "embedFullScreen")
    EMBED_FULL_SCREEN,

    @Json(name = "numberedList")
    NUMBERED_LIST,

    @Json(name = "bulletPoints")
    BULLET_POINTS,

    @Json(name = "audio")
    AUDIO
}
