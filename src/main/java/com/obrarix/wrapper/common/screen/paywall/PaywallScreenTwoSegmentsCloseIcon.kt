/*
 * Draws a 22 dp close icon from the ic_close drawable, tinted with the theme's mutedBlack color.
 */
package com.obrarix.wrapper.common.screen.paywall

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.theme.AppTheme

@Composable
internal fun PaywallScreenTwoSegmentsCloseIcon() {
    // A null contentDescription makes accessibility services treat the icon as decorative, so the
    // icon itself is not announced.
    Icon(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = null,
        modifier = Modifier.size(22.dp),
        tint = AppTheme.colors.mutedBlack
    )
}
