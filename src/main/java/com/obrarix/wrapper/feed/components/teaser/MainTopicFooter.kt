/*
 * Renders a full-width, clickable footer row that shows a further link's text followed by an arrow
 * icon, both in the given color. Tapping the row reports the link's id to an optional callback,
 * with an empty url and shouldNavigate set to false. A preview draws the footer from a sample
 * main-topic item.
 */
package com.obrarix.wrapper.feed.components.teaser

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.entities.feed.teaserContent.mainTopic.MainTopicFurtherLink
import com.obrarix.wrapper.feed.FeedViewItem
import com.obrarix.wrapper.feed.preview.MainTopicPreviewParamsProvider

@Composable
fun MainTopicFooter(
    furtherLink: MainTopicFurtherLink,
    fontColor: Color,
    onMoreClick: ((moreId: Int, url: String, shouldNavigate: Boolean) -> Unit)?,
    modifier: Modifier = Modifier
) {
    // The lambda is remembered with the link and the callback as keys, so clickable gets the same
    // instance across recompositions. When onMoreClick is null, a tap does nothing.
    val onClick: () -> Unit = remember(furtherLink, onMoreClick) { { onMoreClick?.invoke(furtherLink.id, "", false) } }
    // Because fillMaxWidth comes before clickable, the whole width is tappable. spacedBy with End
    // pushes the text and the icon to the right edge, 4dp apart.
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
        verticalAlignment = Alignment.Top
    ) {
        Text(text = furtherLink.linkText, color = fontColor, style = AppTheme.typography.textStyleC3)
        Icon(
            painter = painterResource(R.drawable.ic_largearrow),
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = fontColor
        )
    }
}

@PreviewComponent
@Composable
private fun MainTopicFooterPreview(
    @PreviewParameter(MainTopicPreviewParamsProvider::class) mainTopicFeedItem: FeedViewItem.MainTopicFeedItem
) {
    val furtherLink = mainTopicFeedItem.teaserMainTopicContent.furtherLink
    if (furtherLink != null) {
        // Passing a null callback makes taps do nothing. The red background shows the row's
        // bounds.
        RpTheme { MainTopicFooter(furtherLink, Color.White, null, modifier = Modifier.background(Color.Red)) }
    }
}
