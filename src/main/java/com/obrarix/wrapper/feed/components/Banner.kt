/*
 * Renders one feed banner card whose colors, optional image, HTML body and optional button all
 * come from a single BannerFeedItem. The two colors are resolved once at the top and shared by
 * every text and by the button. The image and the button appear only when the item carries the
 * data they need. Button clicks go straight to the caller's onButtonClick.
 */
package com.obrarix.wrapper.feed.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.components.button.OutlineButton
import com.obrarix.wrapper.common.helper.CloudFlareHelper
import com.obrarix.wrapper.common.helper.ColorHelper
import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.entities.feed.MediaType
import com.obrarix.wrapper.entities.feed.LinkType
import com.obrarix.wrapper.feed.FeedViewItem

@Composable
fun Banner(
    bannerItem: FeedViewItem.BannerFeedItem,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // If the item has no font color, or ColorHelper yields null for it, the theme's solidBlack is
    // used, so the text always gets a color.
    val textColor = ColorHelper.getColorRgbFromString(bannerItem.colorScheme?.fontColor)?.let { Color(it) } ?: AppTheme.colors.solidBlack
    val backgroundColor = ColorHelper.getColorRgbFromString(bannerItem.colorScheme?.backgroundColor)?.let { Color(it) } ?: AppTheme.colors.slightestBlack

    // Modifier order matters here. The first padding sits outside the background and leaves an
    // uncolored 20 by 24 dp margin. The second 24 dp padding insets the content inside the colored
    // area. Swapping them would paint the margin as well.
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp, vertical = 24.dp)
            .background(backgroundColor)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the text column whatever width the image leaves, so a long title
            // cannot squeeze the fixed 92 by 69 dp image.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = bannerItem.roofline,
                    style = AppTheme.typography.textStyleC3Bold,
                    color = textColor
                )
                Text(
                    text = bannerItem.title,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTheme.typography.textStyleH3,
                    color = textColor
                )
            }

            // The image is drawn only when the URL is non-blank and the media type is IMAGE.
            // Otherwise the row holds just the text column.
            bannerItem.media?.url?.takeIf { it.isNotBlank() && bannerItem.media.mediaType == MediaType.IMAGE }?.let {
                // The tablet boolean resource chooses the CloudFlare device variant, so the same
                // item can request a different image URL on tablets than on phones.
                val type = if (LocalResources.current.getBoolean(R.bool.tablet)) CloudFlareHelper.DeviceType.TABLET else CloudFlareHelper.DeviceType.PHONE
                AsyncImage(
                    model = CloudFlareHelper.getCloudFlareUrl(bannerItem.media, type),
                    contentDescription = null,
                    modifier = Modifier.size(92.dp, 69.dp),
                    contentScale = ContentScale.Crop
                )
            }
        }

        Spacer(Modifier.height(16.dp))

        // The body is parsed as HTML into an AnnotatedString, so markup in the text is rendered as
        // styling rather than shown as literal tags.
        Text(
            text = AnnotatedString.fromHtml(
                bannerItem.text
            ),
            style = AppTheme.typography.textStyleC2,
            color = textColor
        )
        Spacer(Modifier.height(20.dp))
        // The button appears only when linkType is non-null. Its value is not read here, because
        // the caller's onButtonClick decides what a click does. A null linkText falls back to the
        // default button title resource.
        bannerItem.linkType?.let {
            OutlineButton(
                text = bannerItem.linkText ?: stringResource(R.string.feed_banner_button_title),
                color = textColor,
                onClick = onButtonClick
            )
        }
    }
}

@PreviewComponent
@Composable
private fun BannerPreview() {
    RpTheme {
        // Empty strings, a null colorScheme and null media exercise the fallbacks: theme colors,
        // no image, and the default button label, which shows because linkType is set.
        Banner(
            bannerItem = FeedViewItem.BannerFeedItem(
                id = "0",
                title = "",
                text = "",
                roofline = "",
                media = null,
                linkText = null,
                linkType = LinkType.Path(""),
                colorScheme = null
            ),
            onButtonClick = {}
        )
    }
}
