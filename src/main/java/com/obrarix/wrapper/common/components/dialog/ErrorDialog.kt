package com.obrarix.wrapper.common.components.dialog

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.components.dialog.preview.ErrorDialogData
import com.obrarix.wrapper.common.components.dialog.preview.ErrorDialogPreviewParamsProvider
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.common.theme.textStyleDialogMessage
import com.obrarix.wrapper.common.theme.textStyleDialogTitle

/**
 * Show an alert dialog
 *
 * @param highLightTitle if the first row of text should be shown with the title style
 * @param text1 first row of contents
 * @param text2 second row of contents, optional
 * @param iconId if provided, this image will be shown next to the contents
 * @param button1Click callback happening when the first button is being clicked
 * @param modifier modifier applied to the dialog card
 * @param button2Click callback happening when the second button is being clicked, if buttonText2 also has a value
 * @param buttonText optional text of the first button, defaults to the "ok" string resource
 * @param buttonText2 optional secondary button text; the second button is only shown if it is not blank
 * @param close callback happening when the dialog is dismissed or the close icon is clicked
 */

@Composable
fun ErrorDialog(
    highLightTitle: Boolean,
    text1: String,
    text2: String?,
    @DrawableRes iconId: Int?,
    button1Click: () -> Unit,
    modifier: Modifier = Modifier,
    button2Click: (() -> Unit)? = null,
    buttonText: String? = null,
    buttonText2: String? = null,
    close: () -> Unit
) {
    // Back press and taps outside the card go to close, the same callback as the close icon, so
    // both dismiss paths behave alike.
    Dialog(
        onDismissRequest = close,
    ) {
        Card(
            modifier = modifier,
            shape = AppTheme.shapes.medium,
            colors = CardDefaults.cardColors().copy(
                containerColor = AppTheme.colors.slightestBlack,
                contentColor = AppTheme.colors.solidBlack
            )
        ) {

            Column(
                modifier = Modifier.padding(start = 24.dp, top = 14.dp, end = 24.dp, bottom = 24.dp),
            ) {
                IconButton(
                    modifier = Modifier.align(Alignment.End),
                    onClick = { close() },
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_x),
                            tint = Color.Unspecified,
                            contentDescription = null,
                            modifier = Modifier
                        )
                    },
                )
                // The 20dp spacing only applies when an icon is present; without iconId the text
                // column starts flush with the padding.
                Row(horizontalArrangement = Arrangement.spacedBy(20.dp)) {
                    iconId?.let {
                        Icon(
                            painter = painterResource(id = it), contentDescription = null,
                            tint = Color.Unspecified,
                            modifier = Modifier
                                .height(32.dp)
                                .align(Alignment.CenterVertically)
                        )
                    }
                    Column(
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        Text(
                            text = text1,
                            style = if (highLightTitle) textStyleDialogTitle else textStyleDialogMessage,
                            textAlign = TextAlign.Left
                        )
                        // A null text2 drops the second text entirely, so no 16dp gap is left
                        // below text1.
                        text2?.let {
                            Text(
                                text = it,
                                textAlign = TextAlign.Left,
                                style = textStyleDialogMessage
                            )
                        }
                    }
                }
                Button(
                    onClick = { button1Click() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    shape = AppTheme.shapes.half,
                    colors = ButtonDefaults.buttonColors().copy(
                        containerColor = AppTheme.colors.solidBlack,
                        contentColor = AppTheme.colors.solidWhite
                    )
                ) {
                    Text(
                        buttonText ?: stringResource(id = R.string.ok),
                        style = textStyleDialogMessage
                    )
                }
                // The second button appears only when buttonText2 is non-null and not blank; a
                // null, empty or whitespace-only text hides it even if button2Click is set.
                if (buttonText2?.isNotBlank() == true) {
                    Button(
                        onClick = { button2Click?.invoke() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        shape = AppTheme.shapes.half,
                        colors = ButtonDefaults.buttonColors().copy(
                            containerColor = AppTheme.colors.slightestBlack,
                            contentColor = AppTheme.colors.mutedBlack
                        )
                    ) {
                        Text(
                            buttonText2,
                            style = textStyleDialogMessage
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun ErrorDialogPreview(
    @PreviewParameter(ErrorDialogPreviewParamsProvider::class) data: ErrorDialogData
) {
    RpTheme(false) {
        ErrorDialog(
            highLightTitle = false,
            text1 = data.text1,
            text2 = data.text2,
            iconId = R.drawable.ic_plus,
            button1Click = remember { {} },
            buttonText = "ja, ok!",
            close = remember { {} }
        )
    }
}
