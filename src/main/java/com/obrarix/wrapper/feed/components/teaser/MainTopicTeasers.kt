/*
 * Renders a vertical stack of article teasers, each a clickable block with a kicker line and a
 * title, all tinted with one font color. The caller passes in the snippets and gets the clicked
 * snippet's id back through a callback. The preview shows it inside the app theme, using sample
 * data from a preview parameter provider.
 */
package com.obrarix.wrapper.feed.components.teaser

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.entities.feed.FontContrast
import com.obrarix.wrapper.entities.feed.ArticleSnippet
import com.obrarix.wrapper.feed.FeedViewItem
import com.obrarix.wrapper.feed.preview.MainTopicPreviewParamsProvider

@Composable
fun MainTopicTeasers(
    articleSnippets: List<ArticleSnippet>,
    fontColor: Color,
    fontContrast: FontContrast?,
    onArticleClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // Each snippet gets its own clickable Column, so the tap area covers that entry's kicker,
        // title and divider together.
        articleSnippets.forEachIndexed { index, snippetArticle ->
            Column(
                modifier = Modifier
                    .clickable {
                        // Passes the snippet's id rather than its list index, so callers need not
                        // map positions back to articles.
                        onArticleClick(snippetArticle.id)
                    }
            ) {
                Kicker(
                    text = snippetArticle.kicker,
                    accessType = snippetArticle.accessType,
                    articleType = snippetArticle.articleType,
                    fontColor = fontColor,
                    fontContrast = fontContrast,
                    modifier = Modifier.padding(bottom = 8.dp),
                )
                Text(
                    text = snippetArticle.title,
                    style = AppTheme.typography.textStyleH3,
                    color = fontColor,
                    modifier = Modifier.padding(bottom = 24.dp)
                )
                // Dividers appear only between entries. With three snippets, indices 0 and 1 get
                // one and index 2 gets none. An empty list renders nothing.
                if (index != articleSnippets.lastIndex) {
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = fontColor,
                        modifier = Modifier.padding(bottom = 24.dp)
                    )
                }
            }
        }
    }
}

@PreviewComponent
@Composable
private fun MainTopicTeasersPreview(
    @PreviewParameter(MainTopicPreviewParamsProvider::class) item: FeedViewItem.MainTopicFeedItem
) {
    RpTheme {
        // A null snippet list in the preview data falls back to an empty list, so the preview
        // shows an empty red column.
        MainTopicTeasers(
            articleSnippets = item.teaserMainTopicContent.articleSnippets ?: emptyList(),
            fontColor = Color.White,
            fontContrast = FontContrast.LIGHT,
            onArticleClick = { _ -> },
            modifier = Modifier.background(Color.Red),
        )
    }
}
