/*
 * Pairs a total result count with a list of search teasers.
 */
package com.obrarix.wrapper.entities.feed.search

import com.obrarix.wrapper.entities.feed.BasicTeaser

data class SearchResult(
    val totalNumberOfResults: Int,
    val results: List<BasicTeaser.SearchTeaser>,
)
