/*
 * Describes one media item of an article for Moshi JSON mapping; only type is required, and URL,
 * size, emphasis, orientation and credit details may be absent.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.obrarix.wrapper.framework.database_room.models.feed.article.DbMediaType
import com.obrarix.wrapper.framework.database_room.models.feed.content.DbOrientation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's codegen builds the adapter, so a missing or null type fails parsing while other absent
 * keys become null.
 */
@JsonClass(generateAdapter = true)
data class DbArticleMedia(
    @Json(name = "type")
    val type: DbMediaType,
    @Json(name = "url")
    val url: String?,
    @Json(name = "duration")
    val duration: Int?,
    @Json(name = "mediaID")
    val mediaID: String?,
    @Json(name = "credit")
    val credit: String?,
    @Json(name = "source")
    val source: String?,
    @Json(name = "subTitle")
    val subTitle: String?,
    @Json(name = "size")
    val size: DbSize?,
    @Json(name = "emphasis")
    val emphasis: DbEmphasis?,
    @Json(name = "orientation")
    val orientation: DbOrientation?,
)
