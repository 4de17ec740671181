/*
 * Drives a paywall screen by merging the configured product infos and paywall segments into
 * per-segment lists of purchase items, then publishing them through screenState together with the
 * product terms and the user's plus status. Screen events and item taps turn into purchase, login,
 * restore or close actions. Purchase results come back through the PurchaseListener callbacks,
 * which are registered at construction. After a completed purchase it saves the subscriptions,
 * picks the next screen from toPayWallViewFrom and logs one purchase event per purchased product,
 * while navigation and toasts leave through fired commands rather than state.
 */
package com.obrarix.wrapper.common.purchase

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obrarix.interactor.usecases.article.PurchaseUseCase
import com.obrarix.interactor.usecases.article.ShowPayWallForOnBoardingUseCase
import com.obrarix.interactor.usecases.article.ShowPayWallUseCase
import com.obrarix.interactor.usecases.remoteConfig.GetPaywallSegmentsUseCase
import com.obrarix.interactor.usecases.remoteConfig.GetProductInfosUseCase
import com.obrarix.interactor.usecases.remoteConfig.GetProductTermsUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.interactor.usecases.user.GetUserStatusUseCase
import com.obrarix.interactor.usecases.user.OnboardingUseCase
import com.obrarix.interactor.usecases.user.UserIsLoggedInUseCase
import com.obrarix.wrapper.common.command.createCommand
import com.obrarix.wrapper.common.command.NavigationCommand
import com.obrarix.wrapper.common.helper.LoginHelper
import com.obrarix.wrapper.common.imageGallery.PayWallScreenEvent
import com.obrarix.wrapper.common.imageGallery.PayWallScreenState
import com.obrarix.wrapper.common.purchase.mappers.toPurchaseItem
import com.obrarix.wrapper.common.purchase.model.PurchaseItem
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.config.PaywallSegment
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.mapper.toTrackingContentType
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.navigation.ToPayWallViewFrom
import com.obrarix.wrapper.entities.purchase.Product
import com.obrarix.wrapper.entities.purchase.ProductType
import com.obrarix.wrapper.entities.purchase.PurchaseError
import com.obrarix.wrapper.entities.purchase.PurchaseListener
import com.obrarix.wrapper.entities.purchase.PurchasedProduct
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings
import com.obrarix.wrapper.common.R

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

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
    private val getUserStatusUseCase: GetUserStatusUseCase,
    private val getProductInfosUseCase: GetProductInfosUseCase,
    private val getPaywallSegmentsUseCase: GetPaywallSegmentsUseCase,
    private val getProductTermsUseCase: GetProductTermsUseCase,
    private val userDataSettings: UserDataSettings,
    private val tenantConfig: TenantConfig,
) : ViewModel(), NavigationCommand, PurchaseHandler, PurchaseListener {

    /**
     * Registering this instance with the purchase use case makes onPurchaseComplete and
     * onPurchaseError the path by which results of purchases started in onItemClicked reach this
     * class.
     */
    init {
        purchaseUseCase.setPurchaseListener(this)
    }

    /**
     * Starts with no items, no segments, no terms and showUpgradeOnly false, and keeps that state
     * until observeProducts sees a non-empty product list and updateState replaces it.
     */
    val screenState =
        MutableStateFlow(
            PayWallScreenState.Data(
                purchaseItemLists = emptyMap(),
                paywallSegments = emptyList(),
                hasPremiumContent = tenantConfig.hasPremiumContent(),
                showUpgradeOnly = false,
                terms = null,
            ),
        )

    override val navigationCommand = createCommand<NavigationTarget>()

    /**
     * Carries string resource ids, fired by onPurchaseError and by restoreInAppPurchase.
     */
    val toastCommand = createCommand<Int>()

    /**
     * WhileSubscribed without a timeout stops the upstream as soon as the last collector leaves,
     * and collectors see Loading until the use case emits its first result for this article.
     */
    val showPaywall =
        showPayWallUseCase.showPaywall(articleId).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = AppResult.Loading(),
        )

    /**
     * The initial value true means the onboarding paywall counts as shown until the use case emits
     * otherwise.
     */
    val showPaywallForOnBoarding = showPayWallForOnBoardingUseCase()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = true,
        )

    /**
     * The tap is tracked right after the purchase is started, so it is logged whether or not the
     * purchase later succeeds.
     */
    override fun onItemClicked(purchaseItem: PurchaseItem) {
        purchaseUseCase.purchaseSubscription(
            viewModelScope,
            purchaseItem.productId,
        )

        trackPaywallTapOnProduct(articleId, purchaseItem.productId)
    }

    override fun onPurchaseComplete(purchases: List<PurchasedProduct>) {
        // Subscriptions are saved before navigation in the same coroutine, so the next screen's
        // work starts only after the save has returned; tracking runs after the navigation command
        // is fired.
        viewModelScope.launch {
            purchaseUseCase.saveSubscriptions(purchases)
            navigateToPostPurchaseScreen()

            purchases.forEach { purchasedProduct ->
                val articleIdForTracking = if (toPayWallViewFrom == ToPayWallViewFrom.ARTICLE_DETAIL_SCREEN) {
                    articleId.toString()
                } else {
                    null
                }

                // The item id is the first product id of the purchased product, or an empty string
                // when that list is null or empty.
                trackingUseCase.logTrackEvent(
                    TrackingEvent.Purchase(
                        contentId = articleIdForTracking,
                        trackingContentType = articleType.toTrackingContentType(accessType == AccessType.PAID),
                        accessType = accessType,
                        itemId = purchasedProduct.products?.firstOrNull().orEmpty(),
                        toPayWallViewFrom = toPayWallViewFrom,
                    ),
                )
            }
        }
    }

    /**
     * Maps the two handled errors to different toast texts: an aborted purchase shows the
     * subscription error, and an empty purchase list shows the generic error.
     */
    override fun onPurchaseError(purchaseError: PurchaseError) {
        when (purchaseError) {
            PurchaseError.ERROR_PURCHASE_ABORTED -> toastCommand.fire(R.string.subscription_error_message)
            PurchaseError.ERROR_PURCHASED_PRODUCTS_EMPTY -> toastCommand.fire(R.string.default_error_message)
        }
    }

    /**
     * Each call launches a new collector, so calling it more than once runs the mapping and state
     * update repeatedly. combine re-runs the block whenever either flow emits, and a null or empty
     * product list leaves the current state unchanged.
     */
    fun observeProducts() {
        viewModelScope.launch {
            combine(getProducts(), getPaywallSegments()) { products, paywallSegments ->
                if (products.isNullOrEmpty().not()) {
                    val segmentItems = buildMap {
                        // Segments without a type are skipped, and a later segment with the same
                        // type overwrites the earlier entry in the map.
                        paywallSegments.forEach { paywallSegment ->
                            val purchaseItems = paywallSegment.type?.let { type ->
                                val productIds =
                                    paywallSegment.productInfos?.map { it.androidId }
                                        ?: emptyList()
                                val purchaseItemList = mutableListOf<PurchaseItem>()
                                // Items keep the order of the products list, not the order of the
                                // segment's ids: products A, B, C with segment ids C, A give items
                                // A, C. The non-null assertion relies on the isNullOrEmpty check
                                // above.
                                products!!.forEach { product ->
                                    if (productIds.contains(product.productId)) {
                                        purchaseItemList.add(
                                            product.toPurchaseItem(
                                                getButtonText(product),
                                            ),
                                        )
                                    }
                                }
                                this@buildMap.put(type, purchaseItemList.toList())
                            }
                        }
                    }
                    // Each emission of combine starts its own state update.
                    updateState(segmentItems, paywallSegments)
                }
            }.collect { }
        }
    }

    // Emits null while no product infos are configured.
    fun getProducts(): Flow<List<Product>?> {
        // An empty product-info list maps to null, which observeProducts treats the same as no
        // products. Otherwise the products are fetched again for every emitted list.
        return getProductInfosUseCase.getProductInfos().map { productInfos ->
            if (productInfos.isEmpty()) {
                null
            } else {
                purchaseUseCase.getProducts(viewModelScope, productInfos)
            }
        }
    }

    fun onEvent(event: PayWallScreenEvent) {
        when (event) {
            is PayWallScreenEvent.CloseButtonClick -> {
                closePaywall()
            }

            is PayWallScreenEvent.LoginButtonClick -> {
                logIn(event.context)
            }

            is PayWallScreenEvent.RestoreAboButtonClick -> {
                restoreInAppPurchase()
            }

            is PayWallScreenEvent.PurchaseItemClick -> {
                onItemClicked(event.purchaseItem)
            }
        }
    }

    /**
     * Reads only the first emitted status, so later status changes are not reflected.
     */
    suspend fun isUserPlus(): Boolean = getUserStatusUseCase().first().isPlus()

    fun closePaywall() {
        navigationCommand.fire(NavigationTarget.Back)
    }

    fun navigateToNextOnboarding() {
        // Marking onboarding done is launched but not awaited, so the navigation command fires
        // before the flag is necessarily stored.
        viewModelScope.launch {
            onBoardingUseCase.setOnbaordingDone()
        }
        navigationCommand.fire(NavigationTarget.HomeScreenClearStack)
    }

    fun navigateToHome() {
        navigationCommand.fire(NavigationTarget.HomeScreen)
    }

    fun trackPaywallIsShown() {
        trackingUseCase.logTrackEvent(TrackingEvent.PaywallIsShown)
    }

    /**
     * Terms and plus status are each read once per call. The whole state is then replaced,
     * ignoring currentState, and showUpgradeOnly is set to the plus status.
     */
    private fun updateState(
        purchaseItemLists: Map<ProductType, List<PurchaseItem>>,
        paywallSegments: List<PaywallSegment>,
    ) {
        viewModelScope.launch {
            val term = getProductTermsUseCase.getProductTerms().first()
            val isPlus = getUserStatusUseCase().first().isPlus()
            screenState.update { currentState ->
                PayWallScreenState.Data(
                    purchaseItemLists = purchaseItemLists,
                    paywallSegments = paywallSegments,
                    hasPremiumContent = tenantConfig.hasPremiumContent(),
                    showUpgradeOnly = isPlus,
                    terms = term,
                )
            }
        }
    }

    private fun getPaywallSegments(): Flow<List<PaywallSegment>> = getPaywallSegmentsUseCase.getPaywallSegments()

    /**
     * The product's button text is used as a format pattern with the formatted price as its only
     * argument, so a pattern of "Buy for %s" and a price of "4,99 €" give "Buy for 4,99 €".
     */
    private fun getButtonText(
        product: Product,
    ): String =
        product.buttonText.format(product.formattedPrice)

    private fun logIn(context: Context) {
        // The login web view is opened once the prod/test API setting has been read, then the
        // paywall is closed (closing it first clears this view model and cancels the read).
        viewModelScope.launch {
            LoginHelper.openLoginWebview(
                context,
                userDataSettings.useProdApi().first(),
            )
            navigationCommand.fire(NavigationTarget.Back)
        }
    }

    /**
     * Restore results are collected in this coroutine's scope. Only an Empty result produces
     * feedback here, a toast saying that no purchases were found.
     */
    private fun restoreInAppPurchase() {
        viewModelScope.launch {
            purchaseUseCase.restoreInAppPurchase(this).collect { result ->
                if (result is AppResult.Empty) {
                    toastCommand.fire(R.string.subscription_restore_no_purchases_found)
                }
            }
        }
    }

    /**
     * Suspends because the article branch reads the logged-in status before choosing a target.
     */
    private suspend fun navigateToPostPurchaseScreen() {
        when (toPayWallViewFrom) {
            ToPayWallViewFrom.ARTICLE_DETAIL_SCREEN -> {
                // Logged-in users, and tenants without registration, go straight back to the
                // article, popping the back stack to home; all other users are sent to
                // registration first, keeping the article id.
                if (loggedInUseCase.isUserLoggedIn().first() || !tenantConfig.supportsRegistration()) {
                    navigationCommand.fire(
                        NavigationTarget.ArticleDetailScreen(
                            articleId = articleId,
                            popStackUntilHome = true,
                        ),
                    )
                } else {
                    navigationCommand.fire(
                        NavigationTarget.RegisterScreen(
                            fromLoginCalled = false,
                            articleId = articleId,
                        ),
                    )
                }
            }

            // Deeplink and content-screen sources go to home without clearing the stack, while the
            // onboarding source also marks onboarding done and clears the stack.
            ToPayWallViewFrom.DEEPLINK, ToPayWallViewFrom.CONTENT_SCREEN -> {
                navigateToHome()
            }

            ToPayWallViewFrom.AD_ON_BOARDING_SCREEN -> navigateToNextOnboarding()
        }
    }

    /**
     * The tap event always carries the article id, even when the paywall was not opened from an
     * article.
     */
    private fun trackPaywallTapOnProduct(articleId: Int, productId: String) {
        trackingUseCase.logTrackEvent(TrackingEvent.PaywallTapOnProduct(articleId, productId))
    }
}
