/*
 * Drives a registration web view whose address and back navigation depend on the screen it was
 * opened from. Local subscriptions and login state are combined into purchaseInformation, and an
 * access token is loaded only when opened for synchronisation by a logged-in user. While that
 * token loads, the loading state is mirrored into isLoading. The UI collects purchaseInformation,
 * builds the page address with getRegistrationUrl, and calls navigateBack, which reports its
 * target through navigationCommand.
 */
package com.obrarix.wrapper.account.state

import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.article.PurchaseUseCase
import com.obrarix.interactor.usecases.user.UserDataUseCase
import com.obrarix.interactor.usecases.user.UserIsLoggedInUseCase
import com.obrarix.wrapper.common.command.Command
import com.obrarix.wrapper.common.command.NavigationCommand
import com.obrarix.wrapper.common.command.createCommand
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.Article
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.navigation.RegisterWebViewCalledFrom
import com.obrarix.wrapper.entities.purchase.PurchasedProduct
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class WebViewRegisterViewModel(
    private val registerWebViewCalledFrom: RegisterWebViewCalledFrom,
    private val articleId: Int,
    private val userDataUseCase: UserDataUseCase,
    userIsLoggedInUseCase: UserIsLoggedInUseCase,
    purchaseUseCase: PurchaseUseCase,
    private val tenantConfig: TenantConfig
) : ViewModel(), NavigationCommand {

    companion object {
        private const val TAG = "WebViewRegisterViewModel"
    }

    override val navigationCommand: Command<NavigationTarget> = createCommand()
    /**
     * Holds the purchased products paired with the token result, and stays null until the first
     * combined value arrives. The second element is null whenever no token is needed. Upstream is
     * collected only while there are subscribers.
     */
    val purchaseInformation: StateFlow<Pair<List<PurchasedProduct>, AppResult<String>?>?> =
        purchaseUseCase.getLocalSubscriptions().combine(
            userIsLoggedInUseCase.isUserLoggedIn(),
            ) { products, isLoggedIn ->
        // The access token is only needed when synchronising a logged-in user
        when (registerWebViewCalledFrom) {
            // Paywall and login entry points never request a token, whatever the login state, so a
            // logged-out user opening synchronisation also gets no token.
            RegisterWebViewCalledFrom.PAYWALL,
            RegisterWebViewCalledFrom.LOGIN
            -> Pair(products, false)
            RegisterWebViewCalledFrom.SYNCHRONISATION -> Pair(products, isLoggedIn)
        }
    }
        .transformLatest { (productList, isLoadAccessTokenNecessary) ->
            emitAll(
                if (isLoadAccessTokenNecessary) {
                    // Because transformLatest is used, a new product list or login change cancels
                    // a token load still in progress and starts the flow again.
                    userDataUseCase.getAccessToken().map { result ->
                        isLoading.value = result is AppResult.Loading
                        // Every emitted result, including loading and failure states, is forwarded
                        // with the current product list so the UI can react to each stage.
                        Pair(productList, result)
                    }
                } else {
                    // A single value is emitted here, which leaves isLoading untouched.
                    flowOf(Pair(productList, null))
                }
            )
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val isLoading = MutableLiveData(false)

    /**
     * Paywall and login addresses ignore userId, while synchronisation uses all three arguments.
     */
    fun getRegistrationUrl(transactionId: String?, subscriptionId: String?, userId: String?): String {
        return when (registerWebViewCalledFrom) {
            RegisterWebViewCalledFrom.PAYWALL,
            RegisterWebViewCalledFrom.LOGIN -> createRegistrationUrl(transactionId, subscriptionId).toString()
            RegisterWebViewCalledFrom.SYNCHRONISATION -> getSynchronisationUrl(transactionId, userId, subscriptionId).toString()
        }
    }

    val devAuthUser: String
        get() = "test"

    val devAuthPassword: String
        get() = "<dev-auth-password>"

    fun navigateBack() {
        when (registerWebViewCalledFrom) {
            RegisterWebViewCalledFrom.PAYWALL -> {
                // For example, with a valid articleId such as 42 the user lands on that article's
                // detail screen instead of simply going back.
                if (articleId != Article.INVALID_ID) {
                    navigationCommand.fire(NavigationTarget.ArticleDetailScreen(articleId, true))
                } else {
                    // A missing article id is logged but not fatal; navigation falls back to a
                    // plain back step.
                    Log.e(TAG, "articleId is mandatory when called from PAYWALL")
                    navigationCommand.fire(NavigationTarget.Back)
                }
            }
            RegisterWebViewCalledFrom.LOGIN,
            RegisterWebViewCalledFrom.SYNCHRONISATION -> {
                navigationCommand.fire(NavigationTarget.Back)
            }
        }
    }

    /**
     * Null arguments become empty query values, so each parameter is always present in the
     * address. The Uri builder encodes the values.
     */
    private fun createRegistrationUrl(taid: String?, subscriptionId: String?): Uri {
        return Uri.parse("https://id.publisher.example/register").buildUpon()
            .appendQueryParameter("taid", taid ?: "")
            .appendQueryParameter("subscriptionId", subscriptionId ?: "")
            .appendQueryParameter("view", tenantConfig.registrationUrlParam)
            .build()
    }

    /**
     * The view parameter comes from the synchronisation setting of the tenant config, and the
     * token parameter is filled from the second argument, empty when null.
     */
    private fun getSynchronisationUrl(taid: String?, token: String?, subscriptionId: String?): Uri {
        return Uri.parse("https://id.publisher.example/register").buildUpon()
            .appendQueryParameter("view", tenantConfig.registrationUrlSyncParam)
            .appendQueryParameter("taid", taid ?: "")
            .appendQueryParameter("subscriptionId", subscriptionId ?: "")
            .appendQueryParameter("token", token ?: "")
            .build()
    }
}
