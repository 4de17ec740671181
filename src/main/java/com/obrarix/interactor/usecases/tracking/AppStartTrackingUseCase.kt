/*
 * Collects a one-time snapshot of login state, purchases, selected cities, sports and clubs, push
 * flags and visibility settings, and emits it as one AppStartData. Each source is a Flow read once
 * with first(), one after another, inside a cold flow builder. The reads therefore run only when
 * the returned flow is collected, and again on every collection. Login status is chosen from the
 * login flag and the user's plus flag, or from the highest active product type when logged out.
 * Permissions become tracking strings through a private extension.
 */
package com.obrarix.interactor.usecases.tracking

import com.obrarix.interactor.usecases.article.PurchaseUseCase
import com.obrarix.wrapper.entities.extensions.citiesForTracking
import com.obrarix.wrapper.entities.extensions.localSportsForTracking
import com.obrarix.wrapper.entities.purchase.ProductType
import com.obrarix.wrapper.entities.tracking.AppStartData
import com.obrarix.wrapper.entities.tracking.UserLoginStatus
import com.obrarix.wrapper.entities.user.UserPermission
import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository
import com.obrarix.wrapper.interactor.repositories.pushes.PushesRepository
import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings
import com.obrarix.wrapper.interactor.repositories.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class AppStartTrackingUseCase(
    private val userDataSettings: UserDataSettings,
    private val userRepository: UserRepository,
    private val feedRepository: FeedRepository,
    private val pushesRepository: PushesRepository,
    private val settingsDataRepository: SettingsDataRepository,
    private val purchaseUseCase: PurchaseUseCase
) {

    /**
     * Tracking strings for each UserPermission value, used only by toGa4TrackingString.
     */
    companion object {
        private const val PERMISSION_PRINT = "print"
        private const val PERMISSION_E_PAPER = "digital"
        private const val PERMISSION_PLUS = "plus"
        private const val PERMISSION_BASIC = "basic"
        private const val PERMISSION_APP = "app"
        private const val PERMISSION_PREMIUM = "premium"
    }

    operator fun invoke(
        arePushesEnabled: Boolean
    ): Flow<AppStartData> = flow {
        // first() suspends until each source emits, so a source that never emits stalls the whole
        // snapshot.
        val isUserLoggedIn = userDataSettings.isUserLoggedIn().first()
        val user = userRepository.getUser(false).first().value
        val isUserPlus = user?.isRpPlusUser
        val permissions = user?.permissions?.map { it.toGa4TrackingString() }

        // A logged-in user whose isRpPlusUser is null, or who has no loaded user at all, gets a
        // null status rather than a free one.
        val userLoginStatus = if (isUserLoggedIn == true) {
            when (isUserPlus) {
                true -> UserLoginStatus.LOGGED_IN_PLUS
                false -> UserLoginStatus.LOGGED_IN_FREE
                null -> null
            }
        } else {
            // When logged out, status comes from purchases instead: no active product gives
            // LOGGED_OUT_FREE. Otherwise the highest product type picks the plus or premium
            // variant.
            when (purchaseUseCase.getHighestProductTypeFromActiveProducts().first()) {
                null -> UserLoginStatus.LOGGED_OUT_FREE
                ProductType.PLUS -> UserLoginStatus.LOGGED_OUT_PLUS
                ProductType.PREMIUM -> UserLoginStatus.LOGGED_OUT_PREMIUM
            }
        }

        val cities =
            feedRepository.getLocationsByNameAndSelected("INVALID_NAME").first().value?.citiesForTracking
        val disciplines =
            feedRepository.getSelectedLocalSports().first().value?.localSportsForTracking

        val cleverPushId = settingsDataRepository.getCleverPushId().first()
        val clubs = feedRepository.getSelectedClubs().first().value
        val uid = user?.id
        val isBreakingNewsPushEnabled = pushesRepository.isBreakingNewsPushEnabled().first()
        // Only the city and club flags default to false when null. The other push flags are passed
        // through unchanged.
        val isCityPushEnabled = pushesRepository.isCityPushesEnabled().first() ?: false
        val isClubPushesEnabled =  pushesRepository.isClubPushesEnabled().first() ?: false
        val isMarketingPushEnabled =  pushesRepository.isMarketingNewsPushEnabled().first()
        val isImportantPushesEnabled =  pushesRepository.isImportantNewsPushEnabled().first()
        val isRecommendationPushesEnabled =  pushesRepository.isRecommendationsPushEnabled().first()
        val visibilitySetting = settingsDataRepository.getForMeVisibilities().first()
        // Club ids 3 and 7 give "3,7". A null club list gives "", and so does an empty one.
        val enabledFavoriteClubs = clubs?.map { club -> club.id }?.joinToString(",") ?: ""

        val result = AppStartData(
            userLoginStatus,
            cities,
            disciplines,
            permissions,
            uid,
            cleverPushId,
            arePushesEnabled,
            isBreakingNewsPushEnabled,
            isCityPushEnabled,
            isClubPushesEnabled,
            isMarketingPushEnabled,
            isImportantPushesEnabled,
            isRecommendationPushesEnabled,
            visibilitySetting,
            enabledFavoriteClubs
        )

        // Exactly one value is emitted, after which the flow completes.
        emit(result)
    }

    /**
     * The when is exhaustive over UserPermission, so any new enum value needs its own branch here
     * before this compiles.
     */
    private fun UserPermission.toGa4TrackingString(): String {
        return when (this) {
            UserPermission.PRINT -> PERMISSION_PRINT
            UserPermission.E_PAPER -> PERMISSION_E_PAPER
            UserPermission.PLUS -> PERMISSION_PLUS
            UserPermission.BASIC -> PERMISSION_BASIC
            UserPermission.APP -> PERMISSION_APP
            UserPermission.PREMIUM -> PERMISSION_PREMIUM
        }
    }

}
