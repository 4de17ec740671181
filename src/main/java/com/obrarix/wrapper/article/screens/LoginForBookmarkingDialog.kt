/*
 * Shows a modal dialog asking the user to log in before they can bookmark an article, with a
 * dismiss button and a login button. The caller owns both actions through the two callbacks. The
 * dialog only renders and reports clicks; it keeps no state of its own.
 */
package com.obrarix.wrapper.article.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.common.theme.textStyleDialogButton
import com.obrarix.wrapper.common.theme.textStyleDialogMessage
import com.obrarix.wrapper.common.theme.textStyleDialogTitle

/**
 * Stays on screen for as long as the caller keeps composing it, so the caller must stop composing
 * it in response to either callback.
 */
@Composable
fun LoginForBookmarkingDialog(onLoginClick: () -> Unit, onDismissRequest: () -> Unit, modifier: Modifier = Modifier) {
    // Compose's Dialog calls onDismissRequest on back press or a tap outside the card.
    Dialog(onDismissRequest = onDismissRequest) {
        // The caller's modifier goes on the card, not on the dialog window. The colors are copied
        // from the Material defaults so that only the container and content colors change.
        Card(
            modifier = modifier,
            shape = AppTheme.shapes.medium,
            colors = CardDefaults.cardColors().copy(
                containerColor = AppTheme.colors.slightestBlack,
                contentColor = AppTheme.colors.solidBlack
            )
        ) {
            // Children are start-aligned by default, but each child below overrides this: the
            // texts are centered and the button row is placed at the end.
            Column (
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(R.string.article_detail_bookmark_login_title),
                    textAlign = TextAlign.Center,
                    style = textStyleDialogTitle
                )
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(R.string.article_detail_bookmark_login_message),
                    textAlign = TextAlign.Center,
                    style = textStyleDialogMessage
                )
                // Aligned to End so the buttons sit at the trailing edge, with the decline button
                // placed before the login button.
                Row(
                    modifier = Modifier.align(Alignment.End),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // This button reuses onDismissRequest, so declining follows the same path as
                    // back press or an outside tap.
                    Button(
                        onClick = onDismissRequest,
                        shape = AppTheme.shapes.half,
                        colors = ButtonDefaults.buttonColors().copy(
                            containerColor = Color.Transparent,
                            contentColor = AppTheme.colors.mutedBlack,
                        )
                    ) {
                        Text(
                            text = stringResource(R.string.article_detail_bookmark_login_alert_no),
                            textAlign = TextAlign.Center,
                            style = textStyleDialogButton
                        )
                    }
                    // The filled login button only reports the click and does not close the dialog
                    // itself.
                    Button(
                        onClick = onLoginClick,
                        shape = AppTheme.shapes.half,
                        colors = ButtonDefaults.buttonColors().copy(
                            containerColor = AppTheme.colors.solidBlack,
                            contentColor = AppTheme.colors.solidWhite
                        )
                    ) {
                        Text(
                            text = stringResource(R.string.article_detail_bookmark_login_alert_yes),
                            textAlign = TextAlign.Center,
                            style = textStyleDialogButton
                        )
                    }
                }
            }
        }
    }
}

/**
 * The preview uses no-op callbacks inside RpTheme, so the buttons do nothing in the preview.
 */
@Preview
@Composable
private fun LoginForBookmarkingDialogPreview() {
    RpTheme {
        LoginForBookmarkingDialog(
            onLoginClick = {},
            onDismissRequest = {}
        )
    }
}
