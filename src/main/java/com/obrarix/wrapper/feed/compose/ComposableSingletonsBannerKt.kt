/*
 * Holds one composable lambda that builds a fixed BannerFeedItem with sample text, an image media
 * entry, a link and a color scheme, then renders it through Banner.
 */
package com.obrarix.wrapper.feed.compose

import androidx.compose.runtime.Composable
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.feed.LinkType
import com.obrarix.wrapper.entities.feed.MediaType
import com.obrarix.wrapper.entities.feed.TeaserColorScheme
import com.obrarix.wrapper.feed.FeedViewItem

object `ComposableSingletons$BannerKt` {
    internal val `lambda$102426475`: @Composable () -> Unit = @Composable {
        // Every field is a hard-coded literal, so each invocation renders the same banner and
        // reads no outside state.
        val bannerFeedItem = FeedViewItem.BannerFeedItem(
            id = "1",
            title = "Das ist ein Titel",
            subtitle = "Lorem ipsum",
            description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
            link = LinkType.Url("https://www.google.com"),
            media = ArticleMedia(
                url = "https://example.com/image.jpg",
                mediaType = MediaType.IMAGE
            ),
            buttonLabel = "Klick mich",
            colorScheme = TeaserColorScheme(
                backgroundColor = "0000FF",
                textColor = "#FF9C00"
            ),
        )
        // The onButtonClick handler is empty, so pressing the button does nothing here.
        Banner(
            item = bannerFeedItem,
            onButtonClick = {}
        )
    }
}
