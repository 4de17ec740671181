/*
 * Holds a search response's optional overview and result list; each is null when absent from the
 * JSON.
 */
package com.obrarix.wrapper.datasource_search.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSearchResults(
    @Json(name = "overview")
    val overview: ApiOverview?,
    @Json(name = "searchResults")
    val searchResults: List<ApiSearchResult>?,
)
