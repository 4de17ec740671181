/*
 * Draws an outlined Material 3 button with a transparent fill, where a single caller-given color
 * sets the border, the content color and the label text. Optional leading and trailing composables
 * sit on either side of the label in one vertically centred row. Three private previews show it
 * inside RpTheme and PreviewContent: plain, with a share icon before the label, and with one after
 * it.
 */
package com.obrarix.wrapper.common.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.preview.PreviewContent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.LocalRpColors
import com.obrarix.wrapper.common.theme.RpTheme

@Composable
fun OutlineButton(
    text: String,
    color: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // Copying the default button colors keeps the other default colors and replaces only the
    // container color (transparent, so only the 1dp border outlines the button) and the content
    // color.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = AppTheme.shapes.half,
        colors = ButtonDefaults.buttonColors().copy(
            containerColor = Color.Transparent,
            contentColor = color,
        ),
        border = BorderStroke(
            width = 1.dp,
            color = color,
        ),
    ) {
        // spacedBy(6.dp) adds space only between children that are present: with both slots null,
        // only the Text is laid out and there is no gap; with one slot set, there is one 6dp gap.
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null slot is skipped, so it takes no room in the row.
            leadingContent?.invoke()

            // Setting color here means the label uses the caller's color instead of any color the
            // text style carries.
            Text(
                text = text,
                color = color,
                style = AppTheme.typography.textStyleC3Bold,
            )

            // Placed after the Text, so a trailing slot appears to the right of the label.
            trailingContent?.invoke()
        }
    }
}

@Composable
private fun OutlineButtonPreview() {
    RpTheme {
        PreviewContent(
            title = "OutlineButton"
        ) {
            // The color comes from LocalRpColors, read inside RpTheme.
            OutlineButton(
                text = "Button",
                onClick = {},
                color = LocalRpColors.current.volksmund,
            )
        }
    }
}

@Composable
private fun OutlineButtonWithLeadingContentIconPreview() {
    RpTheme {
        PreviewContent(
            title = "OutlineButtonWithLeadingContentIcon"
        ) {
            // The icon's tint uses the same color as the button, so icon, label and border match;
            // its null contentDescription leaves the text label to describe the button.
            OutlineButton(
                onClick = {},
                text = stringResource(R.string.articles_share_button_title),
                color = LocalRpColors.current.volksmund,
                leadingContent = {
                    Icon(
                        imageVector = Icons.Default.Share,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = LocalRpColors.current.volksmund,
                    )
                }
            )
        }
    }
}

@PreviewComponent
@Composable
private fun OutlineButtonWithTrailingIconPreview() {
    RpTheme {
        PreviewContent(
            title = "OutlineButtonWithTrailingIcon"
        ) {
            // Same as the leading-icon preview, but the icon goes in trailingContent, so it sits
            // after the label.
            OutlineButton(
                onClick = {},
                text = stringResource(R.string.articles_share_button_title),
                color = LocalRpColors.current.volksmund,
                trailingContent = {
                    Icon(
                        imageVector = Icons.Default.Share,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = LocalRpColors.current.volksmund,
                    )
                }
            )
        }
    }
}
