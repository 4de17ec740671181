/*
 * Drives the ad onboarding screen: each tap becomes a navigation target fired on
 * navigationCommand, or opens the login web view through LoginHelper. Targets include the paywall,
 * home, and in-app web views for the privacy and terms pages. Accepting stores that onboarding is
 * done in a coroutine, then clears the back stack to home. The screen can also read login state as
 * a flow, and a tenant flag that decides whether login is offered.
 */
package com.obrarix.wrapper.presentation.onboarding

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.user.OnboardingUseCase
import com.obrarix.interactor.usecases.user.UserIsLoggedInUseCase
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.navigation.ToPayWallViewFrom
import com.obrarix.wrapper.entities.tracking.ScreenTracking
import com.obrarix.wrapper.presentation.LoginHelper
import com.obrarix.wrapper.presentation.NavigationCommand
import com.obrarix.wrapper.presentation.R
import com.obrarix.wrapper.presentation.command.Command
import com.obrarix.wrapper.presentation.command.createCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class OnboardingAdPageViewModel(
    private val onBoardingUseCase: OnboardingUseCase,
    private val userIsLoggedInUseCase: UserIsLoggedInUseCase,
    private val tenantConfig: TenantConfig
) : ViewModel(), NavigationCommand {
    /**
     * The view observes this command to carry out navigation, through the NavigationCommand
     * interface.
     */
    override val navigationCommand: Command<NavigationTarget> = createCommand(this)

    fun onToOfferClicked() {
        // Opens the paywall with -1 as its first argument and unknown article and access types,
        // tagging the origin as AD_ON_BOARDING_SCREEN.
        navigationCommand.fire(
            NavigationTarget.PaywallScreen(
                -1,
                ArticleType.UNKNOWN,
                AccessType.UNKNOWN,
                ToPayWallViewFrom.AD_ON_BOARDING_SCREEN
            )
        )
    }

    fun onLoginClicked(context: Context) {
        LoginHelper.openLoginWebview(context = context)
    }

    fun onAcceptCLicked() {
        // The flag write runs on viewModelScope, so it is cancelled if the ViewModel is cleared.
        // The home navigation below fires at once, without waiting for the write to finish.
        viewModelScope.launch {
            onBoardingUseCase.setOnbaordingDone()
        }
        navigationCommand.fire(NavigationTarget.HomeScreenClearStack)
    }

    /**
     * Uses a localized title from resources and a fixed URL, and opens the page as an in-app web
     * view with its own tracking screen. Terms below follow the same pattern.
     */
    fun onDataPrivacyClicked(context: Context) {
        val title = context.resources.getString(R.string.account_setting_privacy)
        val url = "https://newsportal.example/info/datenschutz/?layoutmode=newsapp"
        navigationCommand.fire(
            NavigationTarget.WebViewScreen(
                url,
                title,
                true,
                ScreenTracking.DataPrivacy
            )
        )
    }

    fun onTermsClicked(context: Context) {
        val title = context.resources.getString(R.string.account_setting_agb)
        val url = "https://newsportal.example/verlag/agb-und-nutzungsbedingungen/?layoutmode=newsapp"
        navigationCommand.fire(
            NavigationTarget.WebViewScreen(
                url,
                title,
                true,
                ScreenTracking.Agb
            )
        )
    }

    /**
     * Passes the use case's flow through unchanged, so the view collects login state itself.
     */
    fun isUserLoggedIn(): Flow<Boolean> = userIsLoggedInUseCase.isUserLoggedIn()

    fun showLoginOnOnboarding(): Boolean = tenantConfig.showLoginOnOnboarding()
}
