/*
 * Tests the paywall opened through MainViewModel.navigateToPaywall, with a billing client that
 * leaves purchases unpaid. The first test waits for the product lists and expects a single
 * product. It sends that product's purchase event, then checks for the error toast and that the
 * user status is still unpaid. The second test sends the login event and checks two things: a
 * browser view intent for the authorize page was started, and the paywall fragment was removed.
 */
package com.obrarix.wrapper.article

import android.content.Intent
import com.obrarix.interactor.usecases.user.GetUserStatusUseCase
import com.obrarix.wrapper.account.AccountAppTest
import com.obrarix.wrapper.account.plusMonthly
import com.obrarix.wrapper.common.R as CommonR
import com.obrarix.wrapper.common.imageGallery.PayWallScreenEvent
import com.obrarix.wrapper.common.purchase.PayWallViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class PaywallTest : AccountAppTest() {

    /** The paywall offers the remote config's products; buying with the unpaid store leaves the user unpaid. */
    @Test
    fun paywallListsRemoteConfigProductsAndPurchaseStaysUnpaid() {
        // Only this test passes plusMonthly to useUnpaidBillingClient, since only it needs a
        // product to buy.
        useUnpaidBillingClient(plusMonthly)
        startApp()
        activity.mainViewModel.navigateToPaywall()
        val paywall = waitForScreen<PaywallFragment>().screenViewModel<PayWallViewModel>()

        waitFor("products listed") { paywall.screenState.value.purchaseItemLists.values.flatten().isNotEmpty() }
        // The lists of all groups are flattened; single fails unless there is exactly one product.
        val item = paywall.screenState.value.purchaseItemLists.values.flatten().single()
        assertEquals("plus_monthly", item.productId)

        paywall.onEvent(PayWallScreenEvent.PurchaseItemClick(item)) // the product's button
        waitFor("purchase refused") {
            ShadowToast.getTextOfLatestToast() == activity.getString(CommonR.string.subscription_error_message)
        }
        // isPaid is checked on the first status value emitted after the refused purchase.
        assertFalse(runBlocking { get<GetUserStatusUseCase>()().first().isPaid() })
    }

    /** "Log in" on the paywall opens the identity server's authorize page in the browser, then closes the paywall. */
    @Test
    fun logInOpensTheAuthorizePageAndClosesThePaywall() {
        useUnpaidBillingClient()
        startApp()
        activity.mainViewModel.navigateToPaywall()
        val paywall = waitForScreen<PaywallFragment>()
        paywall.screenViewModel<PayWallViewModel>().onEvent(PayWallScreenEvent.LoginButtonClick(paywall.requireContext()))

        waitFor("browser opened with the authorize page") {
            // Intents come from the application's shadow, and each poll drains them until a match,
            // so an intent skipped by one poll is not seen again.
            generateSequence { shadowOf(activity.application).nextStartedActivity }
                .any { it.action == Intent.ACTION_VIEW && "oauth/authorize" in it.data.toString() }
        }
        // isAdded turns false once the fragment has been removed from its manager.
        waitFor("paywall closed") { !paywall.isAdded }
    }
}
