/*
 * Drops items whose article id was already claimed under a different tag, and records each kept id
 * with its tag in the map the caller passes in. Because that map is changed in place, reusing one
 * map across calls removes duplicates across lists.
 */
package com.obrarix.wrapper.feed.helper

import android.util.Log
import com.obrarix.wrapper.feed.FeedViewItem
import com.obrarix.wrapper.feed.forme.FeedSliderInsideViewItem

object IdHelper {
    fun <T> filterIds(
        itemsToBeFiltered: List<T>,
        existingArticleIds: MutableMap<Int, String?>,
        tag: String?
    ): List<T> {
        val mutableFilteredItems = mutableListOf<T>()

        itemsToBeFiltered.forEach { item ->
            val articleId = getArticleIdFromItem(item)
            // Items without an id, meaning any type not matched in getArticleIdFromItem, are
            // always kept.
            if (articleId == null) {
                mutableFilteredItems.add(item)
            } else if (existingArticleIds.keys.contains(articleId) && existingArticleIds[articleId] != tag) {
                Log.d(
                    "IdHelper",
                    "article not added, because doubled id: $articleId, tag: $tag"
                )
            } else {
                existingArticleIds[articleId] = tag
                mutableFilteredItems.add(item)
            }
        }

        return mutableFilteredItems
    }

    fun <T> getArticleIdFromItem(item: T): Int? {
        return when (item) {
            is FeedSliderInsideViewItem.Article -> item.articleId
            is FeedViewItem.SmallFeedItem -> item.articleId
            is FeedViewItem.LargeOrMediumFeedItem -> item.articleId
            is FeedViewItem.CommentFeedItem -> item.articleId
            is FeedViewItem.SearchResultFeedItem -> item.articleId
            is FeedViewItem.BreakingNewsItem -> item.articleId
            is FeedViewItem.SliderItem -> item.articleId
            else -> null
        }
    }
}
