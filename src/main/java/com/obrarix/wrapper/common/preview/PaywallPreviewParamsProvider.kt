/*
 * Supplies three paywall data states to Compose previews. Each state is built from the sample
 * products and paywallSegments defined in this package.
 */
package com.obrarix.wrapper.common.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.obrarix.wrapper.common.imageGallery.PayWallScreenState

/**
 * Provides the paywall screen states used in previews.
 */
class PaywallPreviewParamsProvider : PreviewParameterProvider<PayWallScreenState> {
    /**
     * The three states share the same products and segments and differ only in the two boolean
     * arguments and the trailing text. Only the last state passes text there; the first two pass
     * null.
     */
    override val values: Sequence<PayWallScreenState.Data> =
        sequenceOf(
            PayWallScreenState.Data(
                products, paywallSegments, true, false, null,
            ),
            PayWallScreenState.Data(
                products, paywallSegments, true, true, null,
            ),
            PayWallScreenState.Data(
                products, paywallSegments, false, false, "Dies sind die AGB des neuen Raumschiffs...",
            ),
        )
}
