/*
 * Models the items a feed slider can show: Article holds an id, title, kicker, access type and
 * nullable image, and EmptyViewItem is a single stateless placeholder.
 */
package com.obrarix.wrapper.feed.forme

import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.feed.AccessType

sealed class FeedSliderInsideViewItem {
    data class Article(
        val articleId: Int,
        val title: String,
        val kicker: String,
        val accessType: AccessType,
        val image: ArticleMedia?,
    ) : FeedSliderInsideViewItem()

    object EmptyViewItem : FeedSliderInsideViewItem()
}
