/*
 * Drives a paywall screen: it exposes as flows whether the paywall should show, the products, the
 * terms and the appearance, turns product taps into subscription purchases, and reacts to purchase
 * results. Construction registers the instance with the purchase use case, so outcomes come back
 * through onPurchaseComplete and onPurchaseError. Navigation and toast messages leave through two
 * commands that the screen observes. After a completed purchase, the subscriptions are saved, then
 * the next screen is chosen from where the paywall was opened, and then one purchase event is
 * tracked per purchased entry.
 */
package com.obrarix.wrapper.presentation.purchase

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obrarix.interactor.usecases.article.PurchaseUseCase
import com.obrarix.interactor.usecases.article.ShowPayWallForOnBoardingUseCase
import com.obrarix.interactor.usecases.article.ShowPayWallUseCase
import com.obrarix.interactor.usecases.remoteConfig.GetPaywallAppearanceUseCase
import com.obrarix.interactor.usecases.remoteConfig.GetProductInfosUseCase
import com.obrarix.interactor.usecases.remoteConfig.GetProductTermsUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.interactor.usecases.user.OnboardingUseCase
import com.obrarix.interactor.usecases.user.UserIsLoggedInUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.config.PaywallAppearance
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.mapper.toTrackingContentType
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.navigation.ToPayWallViewFrom
import com.obrarix.wrapper.entities.purchase.Product
import com.obrarix.wrapper.entities.purchase.PurchaseError
import com.obrarix.wrapper.entities.purchase.PurchaseListener
import com.obrarix.wrapper.entities.purchase.PurchasedProduct
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.presentation.LoginHelper
import com.obrarix.wrapper.presentation.NavigationCommand
import com.obrarix.wrapper.presentation.R
import com.obrarix.wrapper.presentation.command.createCommand
import com.obrarix.wrapper.presentation.purchase.model.PurchaseItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The article id, types and paywall origin are fixed for the instance's lifetime and feed both the
 * tracking data and the choice of screen after a purchase.
 */
class PayWallViewModel(
    private val articleId: Int,
    private val articleType: ArticleType,
    private val accessType: AccessType,
    private val toPayWallViewFrom: ToPayWallViewFrom,
    showPayWallUseCase: ShowPayWallUseCase,
    showPayWallForOnBoardingUseCase: ShowPayWallForOnBoardingUseCase,
    private val purchaseUseCase: PurchaseUseCase,
    private val trackingUseCase: TrackingUseCase,
    private val loggedInUseCase: UserIsLoggedInUseCase,
    private val onBoardingUseCase: OnboardingUseCase,
    private val getProductInfosUseCase: GetProductInfosUseCase,
    private val getProductTermsUseCase: GetProductTermsUseCase,
    private val getPaywallAppearanceUseCase: GetPaywallAppearanceUseCase,
    val tenantConfig: TenantConfig
) : ViewModel(), NavigationCommand, PurchaseHandler, PurchaseListener {

    init {
        // Registered at construction, before onItemClicked can start any purchase, so a purchase
        // result always has this instance to receive it.
        purchaseUseCase.setPurchaseListener(this)
    }

    override val navigationCommand = createCommand<NavigationTarget>(this)
    /**
     * Fired with a string resource id that the screen shows as a toast.
     */
    val toastCommand = createCommand<Int>(this)

    /**
     * With no arguments, WhileSubscribed stops the upstream when the last collector leaves and
     * restarts it for the next one; collectors see Loading until the first value arrives.
     */
    val showPaywall: StateFlow<AppResult<Boolean>> = showPayWallUseCase.showPaywall(articleId)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = AppResult.Loading()
        )

    /**
     * Shared the same way as showPaywall, but not tied to the article.
     */
    val showPaywallForOnBoarding: StateFlow<AppResult<Boolean>> = showPayWallForOnBoardingUseCase.invoke()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = AppResult.Loading()
        )

    override fun onItemClicked(purchaseItem: PurchaseItem) {
        // The purchase is started in viewModelScope, and the tap is tracked right after, before
        // the purchase outcome is known.
        purchaseUseCase.purchaseSubscription(viewModelScope, purchaseItem.productId)
        trackPaywallTapOnProduct(articleId, purchaseItem.productId)
    }

    override fun onPurchaseComplete(purchases: List<PurchasedProduct>) {
        // Inside one coroutine these steps run in order: saving finishes before navigation, and
        // navigation before any tracking.
        viewModelScope.launch {
            purchaseUseCase.saveSubscriptions(purchases)
            navigateToPostPurchaseScreen()
            purchases.forEach { product ->
                trackingUseCase.logTrackEvent(
                    event = TrackingEvent.Purchase(
                        contentId = if (toPayWallViewFrom == ToPayWallViewFrom.ARTICLE_DETAIL_SCREEN) articleId.toString() else null,
                        contentType = articleType.toTrackingContentType(
                            accessType == AccessType.PAID
                        ),
                        contentAccess = accessType,
                        contentProduct = product.products?.firstOrNull().orEmpty(),
                        referralOrigin = toPayWallViewFrom
                    )
                )
            }

        }
    }

    override fun onPurchaseError(purchaseError: PurchaseError) {
        // Only these two errors show a toast; every other error is ignored.
        when (purchaseError) {
            PurchaseError.ERROR_PURCHASE_ABORTED -> {
                toastCommand.fire(R.string.subscription_error_message)
            }

            PurchaseError.ERROR_PURCHASED_PRODUCTS_EMPTY -> {
                toastCommand.fire(R.string.default_error_message)
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * An empty product info list becomes null rather than an empty list, so collectors can tell it
     * apart from the result of a product lookup.
     */
    fun getProducts(): Flow<List<Product>?> {
        return getProductInfosUseCase.getProductInfos().map { productInfos ->
            if (productInfos.isEmpty()) {
                // no product infos, emit null
                return@map null
            } else {
                // The lookup runs again for every new emission of product infos.
                return@map purchaseUseCase.getProducts(viewModelScope, productInfos)
            }
        }
    }

    fun getProductTerms(): Flow<String> {
        return getProductTermsUseCase.getProductTerms()
    }

    fun closePaywall() {
        navigationCommand.fire(NavigationTarget.Back)
    }

    fun logIn(context: Context) {
        // close the paywall, then open the login
        navigationCommand.fire(NavigationTarget.Back)
        LoginHelper.openLoginWebview(context)
    }

    fun navigateToNextOnboarding() {
        // Marking onboarding as done is not awaited, so the navigation below can fire before it
        // completes.
        viewModelScope.launch {
            onBoardingUseCase.setOnbaordingDone()
        }

        navigationCommand.fire(NavigationTarget.HomeScreenClearStack)
    }

    fun navigateToHome() {
        navigationCommand.fire(NavigationTarget.HomeScreen)
    }

    fun getPaywallAppearance(): Flow<PaywallAppearance?> {
        return getPaywallAppearanceUseCase.invoke()
    }

    fun restoreInAppPurchase() {
        viewModelScope.launch {
            // Hands over the launched coroutine's own scope, so the restore work lives inside this
            // coroutine.
            purchaseUseCase.restoreInAppPurchase(this)
        }
    }

    fun trackPaywallIsShown() {
        trackingUseCase.logTrackEvent(TrackingEvent.PaywallIsShown)
    }

    private suspend fun navigateToPostPurchaseScreen() {
        // Picks the screen after a purchase from where the paywall was opened.
        when (toPayWallViewFrom) {
            ToPayWallViewFrom.CONTENT_SCREEN,
            ToPayWallViewFrom.DEEPLINK -> navigateToHome()

            ToPayWallViewFrom.ARTICLE_DETAIL_SCREEN -> {
                // Reads just the current login state, then stops collecting.
                val isLoggedIn = loggedInUseCase.isUserLoggedIn().first()
                // A logged-out user on a tenant that supports registration is sent to registration
                // with the article id; everyone else goes back to the article detail.
                if (!isLoggedIn && tenantConfig.supportsRegistration()) {
                    navigationCommand.fire(
                        NavigationTarget.RegisterScreen(
                            isTYMR = false,
                            articleId
                        )
                    )
                } else {
                    navigationCommand.fire(
                        NavigationTarget.ArticleDetailScreen(articleId, true)
                    )
                }
            }

            // An onboarding origin marks onboarding as done and clears the back stack to home.
            ToPayWallViewFrom.AD_ON_BOARDING_SCREEN -> navigateToNextOnboarding()

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * The articleId parameter hides the property of the same name; the caller passes the property
     * in.
     */
    private fun trackPaywallTapOnProduct(articleId: Int, productId: String) {
        trackingUseCase.logTrackEvent(
            TrackingEvent.PaywallTapOnProduct(
                contentId = articleId,
                contentProduct = productId
            )
        )
    }
}
