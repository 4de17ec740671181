/*
 * Backs the web registration screen, whose behaviour depends on where it was opened from: paywall,
 * login or synchronisation. That entry point decides which registration URL is built, whether the
 * access token is loaded alongside the locally stored subscriptions, and where back navigation
 * leads. purchaseInformation combines subscriptions with login state and switches to the token
 * flow only for a logged-in synchronisation, updating the loading flag as token results arrive.
 * The view observes purchaseInformation and isLoading, builds the URL with getRegistrationUrl and
 * receives navigation through navigationCommand.
 */
package com.obrarix.wrapper.presentation.account

import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.article.PurchaseUseCase
import com.obrarix.interactor.usecases.user.UserDataUseCase
import com.obrarix.interactor.usecases.user.UserIsLoggedInUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.navigation.RegisterWebViewCalledFrom
import com.obrarix.wrapper.entities.purchase.PurchasedProduct
import com.obrarix.wrapper.presentation.NavigationCommand
import com.obrarix.wrapper.presentation.command.Command
import com.obrarix.wrapper.presentation.command.createCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * articleId is only read for the PAYWALL entry, where -1 is treated as no article supplied.
 */
class WebViewRegisterViewModel(
    private val registerWebViewCalledFrom: RegisterWebViewCalledFrom,
    private val articleId: Int,
    private val userDataUseCase: UserDataUseCase,
    userIsLoggedInUseCase: UserIsLoggedInUseCase,
    purchaseUseCase: PurchaseUseCase,
    private val tenantConfig: TenantConfig
) : ViewModel(), NavigationCommand {

    /**
     * Fired by navigateBack; the observing view carries out the navigation.
     */
    override val navigationCommand: Command<NavigationTarget> = createCommand()

    /**
     * Local subscriptions paired with the access token; the token is only loaded for synchronisation
     * of a logged-in user.
     */
    val purchaseInformation: StateFlow<Pair<List<PurchasedProduct>, AppResult<String>?>?> = purchaseUseCase
        .getLocalSubscriptions()
        .combine(userIsLoggedInUseCase.isUserLoggedIn()) { products, isLoggedIn ->
            Pair(
                products,
                when (registerWebViewCalledFrom) {
                    // Paywall and login never request a token, so their pair always ends up with
                    // null as its second element.
                    RegisterWebViewCalledFrom.PAYWALL,
                    RegisterWebViewCalledFrom.LOGIN -> false
                    RegisterWebViewCalledFrom.SYNCHRONISATION -> isLoggedIn
                }
            )
        }
        .flatMapLatest { (products, isLoggedIn) ->
            if (isLoggedIn) {
                // flatMapLatest cancels this token collection whenever the products or login state
                // change, so only the newest combination keeps emitting.
                userDataUseCase.accessToken.map { accessToken ->
                    isLoading.value = accessToken is AppResult.Loading
                    Pair(products, accessToken)
                }
            } else {
                // Emits a single pair in which null marks that no token was requested; before any
                // emission the state flow holds null.
                flowOf(Pair(products, null))
            }
        }
        .stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(), null)

    /**
     * True while the access token is loading.
     */
    private val isLoading = MutableLiveData(false)

    /**
     * Returns the mutable LiveData itself; it turns false once a token result other than Loading
     * arrives.
     */
    fun isLoading() = isLoading

    fun getDevAuthUser(): String? = "DEV_AUTH_USER"

    fun getDevAuthPassword(): String? = "DEV_AUTH_PASSWORD"

    /**
     * The chosen Uri is converted to a String; for example, from LOGIN with a null transactionId,
     * taid is sent as an empty value.
     */
    fun getRegistrationUrl(transactionId: String?, subscriptionId: String?, userId: String?) = when (registerWebViewCalledFrom) {
        RegisterWebViewCalledFrom.PAYWALL,
        RegisterWebViewCalledFrom.LOGIN -> createRegistrationUrl(
            transactionId,
            subscriptionId,
        )
        RegisterWebViewCalledFrom.SYNCHRONISATION -> getSynchronisationUrl(
            transactionId,
            userId,
            subscriptionId
        )
    }.toString()

    /**
     * Back navigation.
     *
     * **Important:** target can be dynamic since WebViewRegister can be called from different locations.
     */
    fun navigateBack() {
        when (registerWebViewCalledFrom) {
            RegisterWebViewCalledFrom.PAYWALL -> {
                // Returns to the article the paywall was shown for.
                if (articleId != -1) {
                    // Passes isPaywallActive = true so the article target is opened with its
                    // paywall flag set.
                    navigationCommand.fire(NavigationTarget.ArticleDetailScreen(articleId, isPaywallActive = true))
                } else {
                    // A missing article id is logged and handled as a plain back navigation
                    // instead of opening an article.
                    Log.e(TAG, "articleId is mandatory when called from PAYWALL")
                    navigationCommand.fire(NavigationTarget.Back)
                }
            }
            // Both entries simply pop back to whatever screen opened the web view.
            RegisterWebViewCalledFrom.LOGIN,
            RegisterWebViewCalledFrom.SYNCHRONISATION -> navigationCommand.fire(NavigationTarget.Back)
        }
    }

    /**
     * Null ids become empty query values rather than being left out, so taid and subscriptionId
     * are present in every URL.
     */
    private fun createRegistrationUrl(transactionId: String?, orderId: String?) =
        Uri.parse("https://id.news.example/register")
            .buildUpon()
            .appendQueryParameter("taid", transactionId ?: "")
            .appendQueryParameter("subscriptionId", orderId ?: "")
            .appendQueryParameter("view", tenantConfig.registrationUrlParam)
            .build()

    /**
     * Uses the same address as createRegistrationUrl but with the sync view parameter and an extra
     * token parameter; appendQueryParameter encodes each value.
     */
    private fun getSynchronisationUrl(transactionId: String?, accessToken: String?, orderId: String?) =
        Uri.parse("https://id.news.example/register")
            .buildUpon()
            .appendQueryParameter("view", tenantConfig.registrationUrlSyncParam)
            .appendQueryParameter("taid", transactionId?: "")
            .appendQueryParameter("subscriptionId", orderId?: "")
            .appendQueryParameter("token", accessToken?: "")
            .build()

    companion object {
        // Log tag used when PAYWALL navigation lacks an article id.
        private const val TAG = "WebViewRegisterViewModel"
    }
}
