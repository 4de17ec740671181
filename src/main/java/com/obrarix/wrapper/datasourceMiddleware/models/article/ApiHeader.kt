/*
 * Holds an article header as read from the API, with text fields, a numeric department id, author
 * and media lists, and nested embed, media-info and info-collection objects. All properties are
 * nullable.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "media" maps to mediaList; every other key matches its property name.
 */
@JsonClass(generateAdapter = true)
data class ApiHeader(
    @Json(name = "title") val title: String?,
    @Json(name = "kicker") val kicker: String?,
    @Json(name = "teaser") val teaser: String?,
    @Json(name = "publishedAt") val publishedAt: String?,
    @Json(name = "updatedAt") val updatedAt: String?,
    @Json(name = "department") val department: String?,
    @Json(name = "departmentId") val departmentId: Int?,
    @Json(name = "keywords") val keywords: String?,
    @Json(name = "authors") val authors: List<ApiAuthor>?,
    @Json(name = "mediaInfo") val mediaInfo: ApiMediaInfo?,
    @Json(name = "media") val mediaList: List<ApiArticleMedia>?,
    @Json(name = "embed") val embed: ApiEmbed?,
    @Json(name = "location") val location: String?,
    @Json(name = "marker") val marker: String?,
    @Json(name = "infoCollection") val infoCollection: ApiInfoCollection?,
)
