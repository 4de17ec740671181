/*
 * Turns one decoded search hit into a feed search teaser. A hit without a containerId gives null,
 * so callers can drop it. A missing kicker or title becomes an empty string, and a missing paid
 * flag becomes false.
 */
package com.obrarix.wrapper.datasource_search.mappers

import com.obrarix.wrapper.datasource_search.models.ApiSearchResult
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.entities.feed.TeaserType
import com.obrarix.wrapper.entities.feed.teaserContent.SearchResultContent
import com.obrarix.wrapper.entities.helper.DateHelper

/**
 * The id is the containerId as text and also the articleId. The raw date is multiplied by 1000 for
 * both fields, so 1700000000 becomes 1700000000000, and a missing date becomes 0.
 */
fun ApiSearchResult.toSearchTeaser(): BasicTeaser.SearchTeaser? = containerId?.let {
    BasicTeaser.SearchTeaser(
        id = it.toString(),
        teaserType = TeaserType.SEARCH_RESULT,
        searchResultContent = SearchResultContent(
            articleId = it,
            kicker = roofLine.orEmpty(),
            title = title.orEmpty(),
            // the API delivers the date in seconds
            date = DateHelper.convertMillisToDayMonthYear((date ?: 0L) * 1000),
            dateInMillis = (date ?: 0L) * 1000,
            paid = paid ?: false
        )
    )
}
