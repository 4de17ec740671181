/*
 * Holds owner data under the JSON keys shown: locations, bookmarks, article share counts by string
 * key, and "articleShareLimit", each nullable.
 */
package com.obrarix.wrapper.datasourcePrefstorage.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiOwnerInfo(
    @Json(name = "locations")
    val locations: List<ApiLocation>?,
    @Json(name = "bookmarks")
    val bookmarks: List<ApiBookmark>?,
    @Json(name = "article_shares")
    val sharedArticles: Map<String, Int>?,
    @Json(name = "articleShareLimit")
    val articleSharesLeft: Int?,
)
