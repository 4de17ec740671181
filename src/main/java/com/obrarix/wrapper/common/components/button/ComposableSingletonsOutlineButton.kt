/*
 * Holds ready-made composable lambdas that show OutlineButton with plain text, with a tinted
 * leading icon and with long text plus a trailing icon, all with empty click handlers. Each lambda
 * is stored once as a property, so the same instance is reused wherever it is passed.
 */
package com.obrarix.wrapper.common.components.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.helper.ColorHelper
import com.obrarix.wrapper.common.theme.AppTheme

/**
 * Static (singleton) instances of [outlineButtonLorem], [outlineButtonWithIcon], [outlineButtonIconOnly], [outlineButtonLongText].
 */
internal object ComposableSingletonsOutlineButton {
    val outlineButtonLorem: @Composable () -> Unit = @Composable {
        // The !! throws if the helper returns null for this hex string; with no remember, the call
        // repeats on each recomposition.
        val accentColor: Color =
            ColorHelper.getColorRgbFromString("#ff9c00")!!.let { Color(it) }

        OutlineButton(
            text = "Lorem ipsum",
            color = accentColor,
            onClick = {},
        )
    }

    val outlineButtonWithIcon: @Composable () -> Unit = @Composable {
        val accentColor: Color =
            ColorHelper.getColorRgbFromString("#ff9c00")!!.let { Color(it) }

        // The leading image is 18dp high and tinted with the same accent colour as the button.
        OutlineButton(
            text = "Lorem ipsum",
            color = accentColor,
            leadingContent = {
                Image(
                    painter = painterResource(id = R.drawable.ic_edit),
                    contentDescription = null,
                    modifier = Modifier.height(18.dp),
                    colorFilter = ColorFilter.tint(accentColor)
                )
            },
            onClick = {},
        )
    }

    /**
     * A bare icon, tinted muted black, with no content description and no click handling.
     */
    val outlineButtonIconOnly: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.ic_search),
            contentDescription = null,
            tint = AppTheme.colors.mutedBlack,
        )
    }

    val outlineButtonLongText: @Composable () -> Unit = @Composable {
        // The trailing slot reuses the icon-only lambda above instead of building a new one.
        OutlineButton(
            text = "Lorem ipsum, Lorem ipsum, Lorem ipsum",
            color = AppTheme.colors.solidBlack,
            trailingContent = outlineButtonIconOnly,
            onClick = {},
        )
    }

}
