/*
 * Renders a paywall screen with a close button, a title row with an image, an optional two-segment
 * selector, the selected segment's points, the product list and the terms text. One remembered
 * boolean, starting as premium, drives three things at once: the selector's highlighted index,
 * which segment's points are shown, and the premiumSelected flag given to Products. A segment's
 * position in paywallSegments is taken from ProductType.sortValue, so the list must be ordered to
 * match those values. Close, product and terms actions are passed out through onEvent, while the
 * segment choice stays local to this composable.
 */
package com.obrarix.wrapper.common.screen.paywall

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.imageGallery.PayWallScreenEvent
import com.obrarix.wrapper.common.purchase.model.PurchaseItem
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.entities.config.PaywallSegment
import com.obrarix.wrapper.entities.purchase.ProductType
import com.obrarix.wrapper.entities.purchase.ProductType.PLUS
import com.obrarix.wrapper.entities.purchase.ProductType.PREMIUM

import unnamed.RpSingleChoiceSegmentedButtonRow

@Composable
fun PaywallScreenTwoSegmentsContent(
    purchaseItemLists: Map<ProductType, List<PurchaseItem>>,
    paywallSegments: List<PaywallSegment>,
    hasPremiumContent: Boolean,
    terms: String?,
    onEvent: (PayWallScreenEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(modifier = modifier, containerColor = AppTheme.colors.solidWhite) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
        ) {
            // Keyed on onEvent, so the lambda is rebuilt only when a different onEvent is passed
            // in, and IconButton gets the same onClick instance across recompositions.
            val closeHandler = remember(onEvent) {
                { onEvent(PayWallScreenEvent.CloseButtonClick) }
            }
            IconButton(onClick = closeHandler, modifier = Modifier.align(Alignment.End)) {
                Icon(Icons.Default.Close, null)
            }

            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.paywall_title),
                    color = AppTheme.colors.solidBlack,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.textStyleH2,
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_plus),
                    contentDescription = null,
                    modifier = Modifier
                        .size(width = 56.dp, height = 26.dp)
                        .padding(horizontal = 8.dp)
                )
            }

            // Plain remember keeps the choice across recompositions but not across configuration
            // changes, and it resets to premium whenever this composable leaves composition.
            val isPremiumSelected = remember { mutableStateOf(true) }

            // Serves as both the selector's index and the index into paywallSegments; for example,
            // true maps to PREMIUM.sortValue.
            val selectedSegment = (if (isPremiumSelected.value) PREMIUM else PLUS).sortValue

            // The selector appears only with premium content and exactly two segments. Otherwise
            // the state never changes from true, so the points always come from the premium
            // position.
            if (hasPremiumContent && paywallSegments.size == 2) {
                // Position 1 holds the premium title, which matches onSelectSegment treating index
                // 1 as premium. A missing title shows as an empty string.
                val segmentTitles: List<String> = listOf(
                    paywallSegments[PLUS.sortValue].title ?: "",
                    paywallSegments[PREMIUM.sortValue].title ?: "",
                )

                // Needs no keys because it captures only the state holder, which is itself
                // remembered and so stays the same object.
                val onSelectSegment = remember {
                    { index: Int ->
                        isPremiumSelected.value = index == 1
                    }
                }

                RpSingleChoiceSegmentedButtonRow(
                    selectedIndex = selectedSegment,
                    texts = segmentTitles,
                    onButtonClick = onSelectSegment,
                    modifier = Modifier.padding(horizontal = 24.dp),
                )
            }

            // getOrNull covers lists shorter than the selected index; a missing segment or null
            // points both give an empty list.
            Points(
                payWallPoints = paywallSegments.getOrNull(selectedSegment)?.points ?: listOf(),
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)
            )

            // premiumSelected follows the same state as the selector so
            // products match the visible segment.
            Products(
                premiumSelected = isPremiumSelected.value,
                showUpgradeOnly = false,
                purchaseItemLists = purchaseItemLists,
                onEvent = onEvent,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
            )

            Spacer(modifier = Modifier.height(16.dp))

            Texts(
                terms = terms,
                onEvent = onEvent,
                modifier = Modifier.padding(horizontal = 24.dp)
            )
        }
    }
}
