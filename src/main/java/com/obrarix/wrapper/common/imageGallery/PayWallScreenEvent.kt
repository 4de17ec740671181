/*
 * User actions from the paywall screen: buying a chosen item, restoring a subscription, closing,
 * and logging in, with the login action carrying the Context it needs.
 */
package com.obrarix.wrapper.common.imageGallery

import android.content.Context
import com.obrarix.wrapper.common.purchase.model.PurchaseItem

sealed interface PayWallScreenEvent {
    data class PurchaseItemClick(val purchaseItem: PurchaseItem) : PayWallScreenEvent
    data object RestoreAboButtonClick : PayWallScreenEvent
    data object CloseButtonClick : PayWallScreenEvent
    data class LoginButtonClick(val context: Context) : PayWallScreenEvent
}
