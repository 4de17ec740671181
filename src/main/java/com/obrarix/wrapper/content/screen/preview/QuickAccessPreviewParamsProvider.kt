/*
 * Supplies Compose previews with two quick-access samples, one with a colored icon and one with a
 * monochrome icon.
 */
package com.obrarix.wrapper.content.screen.preview

import androidx.annotation.VisibleForTesting
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.obrarix.wrapper.common.R

@VisibleForTesting
internal class QuickAccessPreviewParamsProvider : PreviewParameterProvider<QuickAccessData> {
    /**
     * Each element of this sequence is rendered as its own preview variant, so adding an entry
     * adds a preview.
     */
    override val values = sequenceOf(
        QuickAccessData("Merkliste", R.drawable.ic_plus, false),
        QuickAccessData("Abo bestellen", R.drawable.ic_bookmark_small, true)
    )
}
