/*
 * Draws a full-size teaser header for a main topic. It stacks three layers: a cropped background
 * image, a gradient overlay, and a kicker, headline and photo credit anchored at the bottom-left.
 * The text comes from the content's optional header. fontColor and fontContrast style only the
 * text, and backgroundColor is used only as the gradient's end colour.
 */
package com.obrarix.wrapper.feed.components.teaser

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.feed.FontContrast
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserMainTopicContent
import com.obrarix.wrapper.feed.FeedViewItem
import com.obrarix.wrapper.feed.preview.MainTopicPreviewParamsProvider

@Composable
fun MainTopicHeader(
    teaserMainTopicContent: TeaserMainTopicContent,
    fontColor: Color,
    backgroundColor: Color,
    fontContrast: FontContrast?,
    modifier: Modifier = Modifier
) {
    // Children of this Box are drawn in order, so the image lies at the bottom, the gradient above
    // it and the text column on top. The gradient's three evenly spaced stops keep the upper half
    // fully transparent and fade into backgroundColor only across the lower half, behind the text.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Hintergrundbild füllt die ganze Fläche
        val imageUrl = "https://news.example" + teaserMainTopicContent.header?.backgroundImage
        // Crop scales the image to cover the whole box, so its edges may be cut off. With a null
        // content description, the image is treated as decorative.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Farbverlauf (transparent → background)
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            Color.Transparent,
                            backgroundColor
                        )
                    )
                )
        )

        // Inhalt unten links
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            // If the header or its link area is missing, the kicker falls back to FREE access and
            // the ARTICLE type, while its text may still be null.
            Kicker(
                text = teaserMainTopicContent.header?.kicker,
                accessType = teaserMainTopicContent.header?.mainTopicLinkArea?.accessType ?: AccessType.FREE,
                articleType = teaserMainTopicContent.header?.mainTopicLinkArea?.articleType ?: ArticleType.ARTICLE,
                fontColor = fontColor,
                fontContrast = fontContrast,
                modifier = Modifier
            )
            // The headline is shown only when both the header and its headline are non-null. Its
            // 16 dp bottom padding separates it from the credit below.
            teaserMainTopicContent.header?.headline?.let { headline ->
                Text(
                    headline,
                    modifier = Modifier.padding(bottom = 16.dp),
                    color = fontColor,
                    style = AppTheme.typography.textStyleH1Medium
                )
            }

            // The credit is inserted into the photo_without_source string via String.format. It is
            // aligned to the column's end edge, while the kicker and headline stay at the start.
            teaserMainTopicContent.header?.fotoCredit?.let { fotoCredit ->
                Text(
                    String.format(stringResource(R.string.photo_without_source), fotoCredit),
                    modifier = Modifier.align(Alignment.End),
                    color = fontColor,
                    style = AppTheme.typography.textStyleC4
                )
            }
        }
    }
}

/**
 * The preview renders once for each item supplied by MainTopicPreviewParamsProvider, wrapped in
 * RpTheme.
 */
@PreviewComponent
@Composable
private fun MainTopicHeaderPreview(
    @PreviewParameter(MainTopicPreviewParamsProvider::class) item: FeedViewItem.MainTopicFeedItem
) {
    RpTheme {
        // The red background shows the Box bounds wherever the image is not loaded and so does not
        // cover them.
        MainTopicHeader(
            teaserMainTopicContent = item.teaserMainTopicContent,
            fontColor = Color.White,
            backgroundColor = Color.Blue,
            fontContrast = FontContrast.LIGHT,
            modifier = Modifier.background(Color.Red)
        )
    }
}
