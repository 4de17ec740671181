/*
 * Search hit fields; the date is kept both as a string and as milliseconds.
 */
package com.obrarix.wrapper.entities.feed.teaserContent

data class SearchResultContent(
    val articleId: Int,
    val kicker: String,
    val title: String,
    val date: String,
    val dateInMillis: Long,
    val paid :Boolean
)
