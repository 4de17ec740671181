/*
 * Feeds top bar previews both Boolean values, one preview for true and one for false.
 */
package com.obrarix.wrapper.feed.forme.common.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ForMeTopBarPreviewParamsProvider : PreviewParameterProvider<Boolean> {
    override val values: Sequence<Boolean> = sequenceOf(
        true,
        false,
    )
}
