/*
 * Renders a feed banner card as a column: a roofline and title beside an optional cropped image,
 * then body text and an optional outlined button. Text and background colours come from the item's
 * colour scheme strings and fall back to theme colours when parsing gives no value. The image URL
 * is built for the device class, which is read from a tablet boolean resource. A button click goes
 * straight to the caller's callback, and a preview renders a sample ad item.
 */
package com.obrarix.wrapper.feed.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.components.button.OutlineButton
import com.obrarix.wrapper.common.helper.CloudFlareHelper
import com.obrarix.wrapper.common.helper.ColorHelper
import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.entities.feed.LinkType
import com.obrarix.wrapper.entities.feed.MediaType
import com.obrarix.wrapper.entities.feed.RenderHint
import com.obrarix.wrapper.feed.FeedViewItem

@Composable
internal fun Banner(
    item: FeedViewItem.BannerFeedItem,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The parsed RGB int is wrapped in a Color. Whenever the helper returns null, solidBlack is
    // used instead, so the text, title and button always get a colour.
    val fontColor =
        ColorHelper.getColorRgbFromString(item.colorScheme?.fontColor)?.let {
            Color(
                it,
            )
        } ?: AppTheme.colors.solidBlack
    // Works like fontColor, but falls back to slightestBlack for the card fill.
    val backgroundColor =
        ColorHelper.getColorRgbFromString(item.colorScheme?.backgroundColor)?.let {
            Color(
                it,
            )
        } ?: AppTheme.colors.slightestBlack
    // Order matters here. The first padding comes before background, so the 20/24 dp margin stays
    // outside the coloured area. The second 24 dp padding insets the content inside the fill.
    val bannerModifier =
        modifier
            .padding(horizontal = 20.dp, vertical = 24.dp)
            .background(backgroundColor)
            .padding(24.dp)
    Column(
        modifier = bannerModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The text column and the image share this row with 16 dp between them, and both are
        // aligned to the top.
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = item.roofline,
                    color = fontColor,
                    style = AppTheme.typography.textStyleC3Bold,
                )
                Text(
                    text = item.title,
                    color = fontColor,
                    style = AppTheme.typography.textStyleH3,
                )
            }
            // The image is drawn only when media has a non-blank url and an IMAGE type. With null
            // media the url is null and isNullOrBlank is true, so the row holds only the text.
            if (!item.media?.url.isNullOrBlank() && item.media?.mediaType == MediaType.IMAGE) {
                // The tablet resource chooses TABLET or PHONE so the helper can build a URL for
                // that device class. Crop fills the given bounds and trims any overflow.
                AsyncImage(
                    model =
                        CloudFlareHelper.getCloudFlareUrl(
                            item.media,
                            if (LocalResources.current.getBoolean(R.bool.tablet)) {
                                CloudFlareHelper.DeviceType.TABLET
                            } else {
                                CloudFlareHelper.DeviceType.PHONE
                            },
                        ),
                    modifier =
                        Modifier
                            .fillMaxSize(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            }
        }
        // The fixed 16 dp and 20 dp spacers separate the header row, the body text and the button
        // area.
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = item.text,
            color = fontColor,
            style = AppTheme.typography.textStyleC2,
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The button appears only when linkType is set. A null linkText falls back to the default
        // banner button string, and the button reuses the font colour.
        if (item.linkType != null) {
            OutlineButton(
                item.linkText ?: stringResource(R.string.feed_banner_button_title),
                fontColor,
                onButtonClick,
            )
        }
    }
}

/**
 * The sample has no media, so the image branch is skipped. Its linkType is OTHER, so the button
 * shows the label "CTA".
 */
@PreviewComponent
@Composable
private fun BannerPreview() {
    RpTheme {
        Banner(
            item =
                FeedViewItem.BannerFeedItem(
                    id = "1",
                    version = "1",
                    renderHint = RenderHint.AD,
                    roofline = "Roofline",
                    title = "Title",
                    text = "kdksdskdjskksddskdsfadsfasldfkasldfajsdfksdlkjdfjfdaslfjksfdkjdslfksdlkjk",
                    linkText = "CTA",
                    adLabel = "AD-LABEL",
                    linkType = LinkType.OTHER,
                ),
            onButtonClick = {},
        )
    }
}
