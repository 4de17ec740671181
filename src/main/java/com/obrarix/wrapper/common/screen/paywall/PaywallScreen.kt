/*
 * Renders the paywall from a view model's state: the first overload collects the state flow, keeps
 * a stable event callback and pads for system bars and keyboard, then hands off to the stateless
 * overload. That overload chooses an upgrade, two-segment or one-segment layout from the segment
 * count and the upgrade flag.
 */
package com.obrarix.wrapper.common.screen.paywall

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obrarix.wrapper.common.imageGallery.PayWallScreenEvent
import com.obrarix.wrapper.common.imageGallery.PayWallScreenState
import com.obrarix.wrapper.common.preview.PaywallPreviewParamsProvider
import com.obrarix.wrapper.common.preview.PreviewScreen
import com.obrarix.wrapper.common.purchase.PayWallViewModel
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.entities.purchase.ProductType

@Composable
fun PaywallScreen(viewModel: PayWallViewModel, modifier: Modifier = Modifier) {
    // Collection follows the lifecycle, so state stops flowing while the screen is below the
    // started state.
    val screenState by viewModel.screenState.collectAsStateWithLifecycle()
    // A bound method reference is a new object on each evaluation; keying it on the view model
    // keeps one instance across recompositions.
    val onEvent = remember(viewModel) { viewModel::onEvent }

    // The union pads by whichever of navigation bar, keyboard and status bar inset is largest on
    // each side.
    PaywallScreen(
        screenState = screenState,
        onEvent = onEvent,
        modifier
            .windowInsetsPadding(
                WindowInsets.navigationBars.union(WindowInsets.ime).union(WindowInsets.statusBars),
            )
    )
}

@Composable
fun PaywallScreen(
    screenState: PayWallScreenState,
    onEvent: (PayWallScreenEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (screenState) {
        is PayWallScreenState.Data -> {
            // With zero or more than two segments nothing is drawn.
            if (screenState.paywallSegments.size == 2) {
                // In upgrade mode only the PREMIUM segment is shown, and first throws if neither
                // segment has that type.
                if (screenState.showUpgradeOnly) {
                    PaywallScreenUpgradeContent(
                        purchaseItemLists = screenState.purchaseItemLists,
                        paywallSegment = screenState.paywallSegments.first { it.type == ProductType.PREMIUM },
                        terms = screenState.terms,
                        onEvent = onEvent,
                        modifier = modifier,
                    )
                } else {
                    // Segments are ordered by their type's sort value, and a segment with a null
                    // type sorts first.
                    PaywallScreenTwoSegmentsContent(
                        purchaseItemLists = screenState.purchaseItemLists,
                        paywallSegments = screenState.paywallSegments.sortedBy { it.type?.sortValue },
                        hasPremiumContent = screenState.hasPremiumContent,
                        terms = screenState.terms,
                        onEvent = onEvent,
                        modifier = modifier,
                    )
                }
            } else if (screenState.paywallSegments.size == 1) {
                // A single segment is shown as is, with no type check.
                PaywallScreenOneSegmentContent(
                    purchaseItemLists = screenState.purchaseItemLists,
                    paywallSegment = screenState.paywallSegments.first(),
                    terms = screenState.terms,
                    onEvent = onEvent,
                    modifier = modifier,
                )
            }
        }
    }
}

@PreviewScreen
@Composable
private fun Preview(@PreviewParameter(PaywallPreviewParamsProvider::class) state: PayWallScreenState) {
    RpTheme {
        // A no-op handler lets the preview render without a view model.
        val onEvent = remember { { _: PayWallScreenEvent -> } }

        PaywallScreen(
            screenState = state,
            onEvent = onEvent,
        )
    }
}
