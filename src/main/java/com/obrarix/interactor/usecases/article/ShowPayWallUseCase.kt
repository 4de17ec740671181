/*
 * Decides whether the paywall should be shown for one article by chaining five checks, each an
 * extension on the same FlowCollector, so any step can emit the final Boolean straight into the
 * flow returned by showPaywall. Control passes from the app config to the article's access type,
 * then to active purchases, login state and finally user data. A step calls the next one only when
 * its own answer is inconclusive. Each check calls the next one inside its collect lambda, so
 * every emission of an earlier source re-runs all later checks, and the outer collect waits until
 * the inner flow completes.
 */
package com.obrarix.interactor.usecases.article

import com.obrarix.interactor.usecases.AppConfigUseCase
import com.obrarix.interactor.usecases.user.UserDataUseCase
import com.obrarix.interactor.usecases.user.UserIsLoggedInUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.AccessType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class ShowPayWallUseCase(
    private val userIsLoggedInUseCase: UserIsLoggedInUseCase,
    private val userDataUseCase: UserDataUseCase,
    private val articlePreferCacheUseCase: ArticlePreferCacheUseCase,
    private val appConfigUseCase: AppConfigUseCase,
    private val purchaseUseCase: PurchaseUseCase
) {

    /**
     * The flow is cold, so nothing is queried until a collector subscribes, and each new
     * collection repeats the whole chain.
     */
    fun showPaywall(articleId: Int): Flow<AppResult<Boolean>> {
        return flow {
            checkAppConfig(articleId = articleId)
        }
    }

    private suspend fun FlowCollector<AppResult<Boolean>>.checkAppConfig(
        articleId: Int
    ) {
        // Loading from the config is dropped without emitting anything, while Empty and Error are
        // handled like "no promotion", so a missing config never blocks the article check.
        appConfigUseCase.getAppConfig(forceUpdate = false).collect { response ->
            when (response) {
                is AppResult.Success -> {
                    // An active paid promotion ends the chain with false, without loading the
                    // article or asking about purchases or the user.
                    if (response.value.isPaidPromotionActive) {
                        emit(AppResult.Success(false))
                    } else {
                        // proceed with checking the article
                        checkArticle(articleId = articleId)
                    }
                }

                is AppResult.Empty,
                is AppResult.Error -> {
                    // proceed with checking the article
                    checkArticle(articleId = articleId)
                }

                is AppResult.Loading -> {
                    // ignore
                }
            }
        }
    }

    private suspend fun FlowCollector<AppResult<Boolean>>.checkArticle(
        articleId: Int
    ) {
        articlePreferCacheUseCase.getArticle(id = articleId).collect { response ->
            when (response) {
                is AppResult.Error -> {
                    // The error is re-emitted with only its message, and the first argument is
                    // replaced by null.
                    emit(AppResult.Error(null, response.errorMessage))
                }

                is AppResult.Empty -> {
                    // Empty and Loading are forwarded, each wrapping false, so the collector can
                    // see them before any Success; user data does the same below.
                    emit(AppResult.Empty(false))
                }

                is AppResult.Loading -> {
                    emit(AppResult.Loading(false))
                }

                is AppResult.Success -> {
                    val article = response.value
                    // Only FREE articles skip the remaining checks, and every other access type
                    // goes on to the purchase check.
                    if (article.accessType == AccessType.FREE) {
                        emit(AppResult.Success(false))
                    } else {
                        // we need to check the InApp Purchases first, in case of Subscription purchase
                        checkInAppPurchaseStatus()
                    }
                }
            }
        }
    }

    private suspend fun FlowCollector<AppResult<Boolean>>.checkInAppPurchaseStatus() {
        // Any non-null product type counts as an active purchase and suppresses the paywall
        // regardless of login, while null moves on to the login check.
        purchaseUseCase.getHighestProductTypeFromActiveProducts().collect { response ->
            if (response != null) {
                emit(AppResult.Success(false))
            } else {
                // could be InAppPurchases, but there are none. therefore we need to check further for logged-in
                checkLoggedInState()
            }

        }
    }


    private suspend fun FlowCollector<AppResult<Boolean>>.checkLoggedInState() {
        userIsLoggedInUseCase.isUserLoggedIn().collect { isLoggedIn ->
            if (isLoggedIn.not()) {
                // Anonymous users without an active purchase always get true, which shows the
                // paywall.
                emit(AppResult.Success(true))
            } else {
                // user is logged in, so we need to check the user state
                checkUserState()
            }
        }
    }


    private suspend fun FlowCollector<AppResult<Boolean>>.checkUserState() {
        userDataUseCase.getUserData(false).collect { response ->

            when (response) {
                is AppResult.Error -> {
                    emit(AppResult.Error(null, response.errorMessage))
                }

                is AppResult.Empty -> {
                    emit(AppResult.Empty(false))
                }

                is AppResult.Loading -> {
                    emit(AppResult.Loading(false))
                }

                is AppResult.Success -> {
                    val userData = response.value
                    // This is true only when both flags are false; for example, isRpPlusUser true
                    // with isRpPremiumUser false gives false.
                    if (userData.isRpPlusUser.not() && userData.isRpPremiumUser.not()) {
                        emit(AppResult.Success(true))
                    } else {
                        // for RP Plus & RP Premium we do only want to show
                        // the PayWall, if there is a paid promotion active
                        // this we know from the app config use case in the first place
                        emit(AppResult.Success(false))
                    }
                }

            }

        }
    }

}
