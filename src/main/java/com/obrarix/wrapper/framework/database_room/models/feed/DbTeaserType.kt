/*
 * Lists the kinds a teaser can have, each tied to the string that stands for it in JSON.
 */
package com.obrarix.wrapper.framework.database_room.models.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With no generated adapter, Moshi's built-in enum adapter reads and writes the Json names, e.g.
 * "topThemen" maps to TOP_THEMEN; any string not listed here fails to parse.
 */
@JsonClass(generateAdapter = false)
enum class DbTeaserType {
    @Json(name = "commonArticle")
    COMMON_ARTICLE,
    @Json(name = "comment")
    COMMENT,
    @Json(name = "embedded")
    EMBEDDED,
    @Json(name = "mostRead")
    MOST_READ,
    @Json(name = "forMe")
    FOR_ME,
    @Json(name = "ad")
    AD,
    @Json(name = "videoList")
    VIDEO_LIST,
    @Json(name = "videoModule")
    VIDEO_MODULE,
    @Json(name = "imageList")
    IMAGE_LIST,
    @Json(name = "section")
    SECTION,
    @Json(name = "topThemen")
    TOP_THEMEN,
    @Json(name = "mediaStrip")
    MEDIA_STRIP,
    @Json(name = "disclaimerContent")
    DISCLAIMER_CONTENT,
    @Json(name = "banner")
    BANNER,
    @Json(name = "mainTopic")
    MAIN_TOPIC
}
