/*
 * Renders one tappable quick-access row: a 24 dp icon followed by a title on a white strip 50 dp
 * tall that spans the available width. A flag chooses how the icon is drawn. Taps are forwarded to
 * the caller's callback. The preview renders one tile for each sample from
 * QuickAccessPreviewParamsProvider through the same parameters.
 */
package com.obrarix.wrapper.content.screen

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.content.screen.preview.QuickAccessData
import com.obrarix.wrapper.content.screen.preview.QuickAccessPreviewParamsProvider

@Composable
fun QuickAccessTile(
    title: String,
    @DrawableRes iconResId: Int,
    monochromeIcon: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifiers are applied first, so any padding they add sits outside the white
    // background and the click area; the background comes before clickable, so the ripple draws
    // over the fill.
    Row(
        modifier = modifier
            .height(50.dp)
            .fillMaxWidth()
            .background(AppTheme.colors.solidWhite)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon tints the drawable black, which suits single-colour drawables; the other branch
        // uses Image, which keeps the drawable's own colours.
        if (monochromeIcon) {
            Icon(
                painter = painterResource(iconResId),
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp),
                tint = AppTheme.colors.solidBlack
            )
        } else {
            // Only the height is fixed here, so the width follows the drawable's aspect ratio and
            // the title may start at a different offset than after the square Icon.
            Image(
                painter = painterResource(iconResId),
                contentDescription = null,
                modifier = Modifier.height(24.dp),
            )
        }

        // The 2 dp top padding nudges the text slightly below the vertical centre shared with the
        // icon.
        Text(
            text = title,
            modifier = Modifier.padding(start = 10.dp, top = 2.dp),
            style = AppTheme.typography.textStyleC2
        )
    }
}

/**
 * Rendered once for each QuickAccessData the provider supplies, with a click that does nothing.
 */
@PreviewComponent
@Composable
private fun QuickAccessTilePreview(
    @PreviewParameter(QuickAccessPreviewParamsProvider::class) quickAccess: QuickAccessData,
) {
    RpTheme {
        QuickAccessTile(
            title = quickAccess.title,
            iconResId = quickAccess.iconResId,
            monochromeIcon = quickAccess.monochromeIcon,
            onClick = {}
        )
    }
}
