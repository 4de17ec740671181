package com.obrarix.wrapper.account

import android.os.Looper
import android.view.View
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.UnpaidBillingClient
import com.obrarix.interactor.usecases.user.UserIsLoggedInUseCase
import com.obrarix.wrapper.AppTest
import com.obrarix.wrapper.R
import com.obrarix.wrapper.datasource_google_billing.GoogleBillingDataSource
import com.obrarix.wrapper.interactor.repositories.purchase.PurchaseRemoteDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

/**
 * The account screens, reached the way the app does, with the store's stand-in and the user's login.
 */
abstract class AccountAppTest : AppTest() {

    /**
     * The Play Store's client replaced by the stand-in that answers unpaid and knows [products], as a test
     * hands it in: the app's own GoogleBillingDataSource definition, given UnpaidBillingClient. Call before
     * [startApp] (the app makes its billing data source when MainActivity starts).
     */
    protected fun useUnpaidBillingClient(vararg products: ProductDetails): () -> UnpaidBillingClient {
        // This stays null until the app asks newBillingClient for a client, which happens when the
        // data source is made.
        var client: UnpaidBillingClient? = null
        // The definition replaces the app's PurchaseRemoteDataSource. It only takes effect if it
        // is loaded before the app first resolves that data source.
        loadKoinModules(module {
            single<PurchaseRemoteDataSource> {
                GoogleBillingDataSource(androidContext(), get(), newBillingClient = { listener ->
                    UnpaidBillingClient(listener, products.toList()).also { client = it }
                })
            }
        })
        // A getter is returned because the client exists only after the app makes it. Calling the
        // getter earlier fails with an AssertionError.
        return { client ?: throw AssertionError("the app made no billing client") }
    }

    /**
     * Takes the flow's current value.
     */
    protected fun isLoggedIn() = runBlocking { get<UserIsLoggedInUseCase>().isUserLoggedIn().first() }

    /** Opens the account page as the toolbar's profile icon does. */
    protected fun openAccountPage(): View {
        activity.mainViewModel.navigateToAccount()
        return waitForScreen<AccountFragment>().requireView()
    }

    /** Signs in [email] from the account page through the stand-in identity server. */
    protected fun logIn(email: String) {
        openAccountPage().clickById(R.id.loginButton)
        // The login ends asynchronously, so the wait is needed before the user counts as logged
        // in.
        finishLoginInBrowser(email)
        waitFor("logged in") { isLoggedIn() }
    }

    protected fun View.clickById(id: Int) {
        findViewById<View>(id).performClick()
        // Idling lets the work the click posted run before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
