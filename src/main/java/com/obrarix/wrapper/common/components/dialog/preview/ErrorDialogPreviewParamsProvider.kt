/*
 * Supplies ErrorDialogData samples through PreviewParameterProvider, so a preview that uses this
 * provider renders once for each value.
 */
package com.obrarix.wrapper.common.components.dialog.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ErrorDialogPreviewParamsProvider : PreviewParameterProvider<ErrorDialogData> {
    /**
     * Both samples share the same first text and rely on the no-op dismiss callback. Only text2
     * differs, and the second sample sets it to null.
     */
    override val values: Sequence<ErrorDialogData> =
        sequenceOf(
            ErrorDialogData(
                text1 = "Ein unerwarteter Fehler ist aufgetreten. Bitte versuchen Sie es später erneut.",
                text2 = "Oder fragen Sie ihren Arzt, Ihre Ärztin, Ihren Arztdelfin, bei der Post oder in Ihrer Apotheke.",
            ),
            ErrorDialogData(
                text1 = "Ein unerwarteter Fehler ist aufgetreten. Bitte versuchen Sie es später erneut.",
                text2 = null,
            ),
        )
}
