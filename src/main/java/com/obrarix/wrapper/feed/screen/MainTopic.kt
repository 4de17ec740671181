/*
 * Draws one main-topic feed block as a column filled with the item's scheme background color: a
 * header always, then article teasers and a footer link only when the content has them. The text
 * color and font contrast are worked out once here and passed to every child, so the whole block
 * uses one color treatment. The preview renders the block inside RpTheme with sample items and
 * stub handlers.
 */
package com.obrarix.wrapper.feed.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.common.helper.ColorHelper
import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.entities.feed.FontContrast
import com.obrarix.wrapper.feed.FeedViewItem
import com.obrarix.wrapper.feed.components.teaser.MainTopicFooter
import com.obrarix.wrapper.feed.components.teaser.MainTopicHeader
import com.obrarix.wrapper.feed.components.teaser.MainTopicTeasers
import com.obrarix.wrapper.feed.preview.MainTopicPreviewParamsProvider

@Composable
fun MainTopic(
    mainTopicItem: FeedViewItem.MainTopicFeedItem,
    onArticleClick: (Int) -> Unit,
    onMoreClick: ((Int, String, Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
) {

    val colorScheme = mainTopicItem.colorScheme
    // Keyed on the background string, so parsing runs again only when that string changes. A null
    // scheme or a string the helper cannot parse gives Color(0), which is fully transparent ARGB.
    val backgroundColor = remember(colorScheme?.backgroundColor) {
        Color(ColorHelper.getColorRgbFromString(mainTopicItem.colorScheme?.backgroundColor) ?: 0)
    }
    // Only LIGHT contrast picks white text; DARK, any other value and a null scheme all fall to
    // black.
    val textColor = when (colorScheme?.fontContrast) {
        FontContrast.LIGHT -> AppTheme.colors.solidWhiteAlwaysLight
        else -> AppTheme.colors.solidBlackAlwaysLight
    }

    Column(modifier = modifier.background(backgroundColor)) {
        // The header also gets the background color, so it can match the column's fill.
        MainTopicHeader(
            mainTopicItem.teaserMainTopicContent,
            fontColor = textColor,
            backgroundColor = backgroundColor,
            fontContrast = colorScheme?.fontContrast,
            modifier = Modifier,
        )

        // With null snippets the teaser list and its padding are left out entirely.
        mainTopicItem.teaserMainTopicContent.articleSnippets?.let { articleSnippets ->
            MainTopicTeasers(
                articleSnippets = articleSnippets,
                fontColor = textColor,
                fontContrast = colorScheme?.fontContrast,
                onArticleClick = onArticleClick,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp),
            )
        }

        // With no further link, no footer is drawn, and onMoreClick goes unused.
        mainTopicItem.teaserMainTopicContent.furtherLink?.let { furtherLink ->
            MainTopicFooter(
                furtherLink = furtherLink,
                fontColor = textColor,
                onMoreClick = onMoreClick,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp),
            )
        }
    }
}

@PreviewComponent
@Composable
private fun MainTopicPreview(
    @PreviewParameter(MainTopicPreviewParamsProvider::class) mainTopicFeedItem: FeedViewItem.MainTopicFeedItem,
) {
    RpTheme {
        // onMoreClick is null here, so the footer receives no more-click handler in the preview.
        MainTopic(
            mainTopicItem = mainTopicFeedItem,
            onArticleClick = {},
            onMoreClick = null,
        )
    }
}
