package com.obrarix.wrapper.feed.components

import androidx.compose.runtime.Composable
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.feed.LinkType
import com.obrarix.wrapper.entities.feed.MediaType
import com.obrarix.wrapper.entities.feed.TeaserColorScheme
import com.obrarix.wrapper.feed.FeedViewItem

/**
 * Composable content showing a [Banner] filled with sample data.
 */
val bannerLambda: @Composable () -> Unit = {
    val item = FeedViewItem.BannerFeedItem(
        id = "1",
        title = "Das ist ein Titel",
        roofline = "Dachlinie",
        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed do eiusmod tempor incididunt ut labore et " +
                "dolore magna aliqua.",
        linkType = LinkType.Url("https://www.google.com"),
        media = ArticleMedia(
            "https://example.com/image.jpg",
            null,
            null,
            MediaType.IMAGE,
            null,
            null,
            null,
            null,
            null,
            null,
        ),
        linkText = "Klick mich",
        colorScheme = TeaserColorScheme("0000FF", "#FF9C00", null)
    )
    Banner(
        bannerItem = item,
        onButtonClick = {},
    )
}
