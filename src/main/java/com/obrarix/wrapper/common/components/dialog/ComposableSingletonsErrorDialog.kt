/*
 * Keeps one composable lambda as a stored value, so the same instance is reused on each call; the
 * lambda draws a close icon at 22 dp, tinted with the theme's solidBlack.
 */
package com.obrarix.wrapper.common.components.dialog

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.theme.AppTheme

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:function-naming")
object ComposableSingletonsErrorDialog {
    internal val lambda: @Composable () -> Unit =
        @Composable {
            // The null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Icon(
                painter = painterResource(R.drawable.ic_close_grey),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = AppTheme.colors.solidBlack,
            )
        }
}
