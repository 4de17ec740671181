/*
 * Models a JSON object whose optional article entry carries a nullable doc_count number.
 */
package com.obrarix.wrapper.datasource_search.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiOverview(
    @Json(name = "article") val article: Article?
) {
    @JsonClass(generateAdapter = true)
    data class Article(
        @Json(name = "doc_count") val docCount: Int?
    )
}
