/*
 * Covers registration. In the first test, a store purchase made on a paid article's paywall leads
 * to the registration page, whose URL carries the purchase token and the product id as query
 * parameters. In the second, the registration web view answers HTTP auth with the view model's dev
 * credentials, and a call to its JavaScript bridge from another thread closes the view and returns
 * to the account page.
 */
package com.obrarix.wrapper.account

import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import com.obrarix.wrapper.account.javascript.RegisterWebInterface
import com.obrarix.wrapper.account.state.WebViewRegisterViewModel
import com.obrarix.wrapper.article.ArticleDetailFragment
import com.obrarix.wrapper.article.PaywallFragment
import com.obrarix.wrapper.entities.article.ArticleFallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class RegisterTest : AccountAppTest() {

    /** After a purchase on an article's paywall, a logged-out user is offered registration with that purchase. */
    @Test
    fun purchaseOnArticlePaywallOffersRegistrationWithThePurchase() {
        // The billing client is set up unpaid with the monthly product before the app starts;
        // store is called only later, once the paywall is shown.
        val store = useUnpaidBillingClient(plusMonthly)
        startApp()
        activity.mainViewModel.navigateToArticle(1002, ArticleFallback("", "", "", ""), false) // a paid article
        val article = waitForScreen<ArticleDetailFragment>().requireView()
            .findViewById<androidx.recyclerview.widget.RecyclerView>(com.obrarix.wrapper.article.R.id.articleRecyclerView)
        // A missing adapter counts as zero items, so the wait simply continues until rows exist.
        waitFor("article shown") { article.adapter?.itemCount ?: 0 > 0 }
        // Scrolling 400 pixels down the article is what brings up the paywall.
        article.smoothScrollBy(0, 400) // reading on opens the paywall
        waitForScreen<PaywallFragment>()

        store().addPurchase(purchaseOf("plus_monthly", "token-22")) // only a test can complete a purchase
        waitForScreen<RegisterFragment>().requireView().clickById(R.id.registerButton)

        val webView = waitForScreen<WebViewRegisterFragment>().requireView().findViewById<WebView>(R.id.webView)
        waitFor("registration page loaded") { shadowOf(webView).lastLoadedUrl != null }
        val url = Uri.parse(shadowOf(webView).lastLoadedUrl)
        // The host, taid and subscriptionId must match the purchase, which proves that its token
        // and product reached the registration URL.
        assertEquals("id.publisher.example", url.host)
        assertEquals("token-22", url.getQueryParameter("taid"))
        assertEquals("plus_monthly", url.getQueryParameter("subscriptionId"))
    }

    /** The registration page's HTTP auth is answered, and its JavaScript call closes the registration web view. */
    @Test
    fun registrationPageJavaScriptCallClosesWebView() {
        startApp()
        openAccountPage().clickById(R.id.optionSynchronisationText)
        val screen = waitForScreen<WebViewRegisterFragment>()
        val webView = screen.requireView().findViewById<WebView>(R.id.webView)

        // answered stays null if proceed is never called, in which case the assertion below fails.
        var answered: List<String>? = null
        // The handler is called with the registration page's host and realm, and it records
        // whatever credentials the web view client passes on.
        shadowOf(webView).webViewClient.onReceivedHttpAuthRequest(webView, object : HttpAuthHandler() {
            override fun proceed(username: String, password: String) { answered = listOf(username, password) }
        }, "id.publisher.example", "register")
        val registration = screen.screenViewModel<WebViewRegisterViewModel>()
        // The credentials must be exactly the view model's dev auth user and password, in that
        // order.
        assertEquals(listOf(registration.devAuthUser, registration.devAuthPassword), answered)

        val bridge = shadowOf(webView).getJavascriptInterface(RegisterWebInterface.WEBINTERFACE_NAME) as RegisterWebInterface
        Thread { bridge.removeRegistrationView("{}") }.apply { start(); join() } // the page calls from its own thread

        // Returning to the accountFragment destination shows that the bridge call closed the
        // registration view.
        waitFor("back on the account page") { navController.currentDestination?.id == com.obrarix.wrapper.R.id.accountFragment }
    }
}
