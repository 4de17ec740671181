/*
 * Shows a modal dialog that offers to gift the article and states how many shares remain, with
 * close and share actions. The dialog holds no state of its own: both buttons only report clicks
 * through the callbacks, so the caller decides when to remove it. The preview renders it in the
 * light theme with a fixed count of four shares.
 */
package com.obrarix.wrapper.article.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.obrarix.wrapper.article.R
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.common.theme.textStyleDialogMessage
import com.obrarix.wrapper.common.R as CommonR

/**
 * The caller's modifier is applied to the Card, not to the Dialog window, so size or padding
 * passed in shapes the visible panel.
 */
@Composable
fun GiftArticleDialog(
    articleSharesLeft: Int,
    onShareClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A Compose Dialog stays on screen while it is in composition, so onDismissRequest (from back
    // press or an outside tap) must lead the caller to stop composing it.
    Dialog(
        onDismissRequest = onDismissRequest,
    ) {
        Card(
            modifier = modifier,
            shape = AppTheme.shapes.medium,
            colors = CardDefaults.cardColors()
                .copy(
                    containerColor = AppTheme.colors.slightestBlack,
                    contentColor = AppTheme.colors.solidBlack,
                ),
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The close button sends the same onDismissRequest as a back press or outside tap,
                // so there is one dismissal path. Aligning it to End pins it to the right even
                // though the column aligns to Start.
                IconButton(
                    onClick = { onDismissRequest() },
                    modifier = Modifier.align(Alignment.End),
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Close,
                        contentDescription = "close button",
                    )
                }
                Icon(
                    painter = painterResource(R.drawable.ic_bottom_gift),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(72.dp)
                            .align(Alignment.CenterHorizontally),
                    tint = AppTheme.colors.solidBlack,
                )
                // The text block is centred in the column, but its lines stay left-aligned inside
                // it. The extra 20dp on each side adds to the column's 24dp padding.
                Text(
                    text = stringResource(CommonR.string.gift_article_hint_1),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 20.dp),
                    textAlign = TextAlign.Left,
                    style = textStyleDialogMessage,
                )
                // The articleSharesLeft count is substituted into the resource text with the
                // default locale. For example, the preview passes 4, and that number appears
                // wherever the string has its format specifier.
                Text(
                    text = String.format(stringResource(CommonR.string.gift_article_hint_2), articleSharesLeft),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 20.dp),
                    textAlign = TextAlign.Left,
                    style = textStyleDialogMessage,
                )
                // Clicking share calls onShareClick only and does not dismiss, so the caller must
                // close the dialog if it should go away after sharing.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onShareClick,
                    shape = AppTheme.shapes.half,
                    colors = ButtonDefaults.buttonColors().copy(
                        containerColor = AppTheme.colors.solidBlack,
                        contentColor = AppTheme.colors.solidWhite,
                    ),
                ) {
                    Text(text = stringResource(CommonR.string.button_gift_article))
                }
            }
        }
    }
}

/**
 * This is a design-time preview only. It passes no-op callbacks, so clicking in the preview
 * changes nothing.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
@Suppress("FunctionNaming")
private fun GiftArticleDialogPreview() {
    RpTheme(
        darkTheme = false,
    ) {
        GiftArticleDialog(
            articleSharesLeft = 4,
            onDismissRequest = { },
            onShareClick = { },
        )
    }
}
