/*
 * Shows one purchase option as a clickable, elevated white card, plus a themed preview of it. A
 * click sends a PurchaseItemClick event carrying the item to the caller's onEvent. The card keeps
 * no state of its own. Inside, the button text, title and description are stacked and centred.
 */
package com.obrarix.wrapper.common.components.paywall

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.obrarix.wrapper.common.imageGallery.PayWallScreenEvent
import com.obrarix.wrapper.common.imageGallery.PayWallScreenState
import com.obrarix.wrapper.common.preview.PaywallPreviewParamsProvider
import com.obrarix.wrapper.common.preview.PreviewScreen
import com.obrarix.wrapper.common.purchase.model.PurchaseItem
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.entities.purchase.ProductType

@Composable
fun RpPaywallProduct(
    purchaseItem: PurchaseItem,
    onEvent: (PayWallScreenEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole card is the click target. Content colour is set to solidWhite, but each Text sets
    // its own colour, so the text still shows in black or muted black.
    Card(
        onClick = { onEvent(PayWallScreenEvent.PurchaseItemClick(purchaseItem)) },
        modifier = modifier,
        shape = AppTheme.shapes.medium,
        colors = CardDefaults.cardColors().copy(
            containerColor = AppTheme.colors.solidWhite,
            contentColor = AppTheme.colors.solidWhite
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 8.dp
        )
    ) {
        // Each child aligns CenterHorizontally and also uses TextAlign.Center, so wrapped text
        // stays centred within its line as well as in the column.
        Column(
            modifier = Modifier
                .padding(16.dp)
        ) {
            Text(
                text = purchaseItem.buttonText,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                color = AppTheme.colors.solidBlack,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.textStyleC1Bold
            )
            // The title sits only 2dp below the button text.
            Text(
                text = purchaseItem.title,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 2.dp),
                color = AppTheme.colors.solidBlack,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.textStyleC3
            )
            // The description gets an 8dp gap and a muted colour to set it apart from the title
            // above.
            Text(
                text = purchaseItem.description,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp),
                color = AppTheme.colors.mutedBlack,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.textStyleC3
            )
        }
    }
}

@PreviewScreen
@Composable
private fun Preview(
    @PreviewParameter(PaywallPreviewParamsProvider::class) data: PayWallScreenState.Data
) {
    RpTheme {
        // If the preview data has no PLUS entry, the safe call renders nothing. Otherwise the
        // first item of that list is shown with a no-op event handler.
        data.purchaseItemLists[ProductType.PLUS]?.first()?.let {
            RpPaywallProduct(
                purchaseItem = it,
                onEvent = {}
            )
        }
    }
}
