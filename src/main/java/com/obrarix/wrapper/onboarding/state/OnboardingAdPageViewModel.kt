/*
 * Turns the onboarding ad page's user actions into navigation. Most handlers fire a
 * NavigationTarget on navigationCommand straight away. Login and accept run in viewModelScope
 * because they must suspend first: login reads the API setting, and accept stores onboarding
 * completion before going home. Two plain queries pass through whether the user is logged in, as a
 * flow, and whether the tenant shows login on this page.
 */
package com.obrarix.wrapper.onboarding.state

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.user.OnboardingUseCase
import com.obrarix.interactor.usecases.user.UserIsLoggedInUseCase
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.command.NavigationCommand
import com.obrarix.wrapper.common.command.createCommand
import com.obrarix.wrapper.common.helper.LoginHelper
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.navigation.ToPayWallViewFrom
import com.obrarix.wrapper.entities.tracking.ScreenTracking
import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class OnboardingAdPageViewModel(
    private val onBoardingUseCase: OnboardingUseCase,
    private val userIsLoggedInUseCase: UserIsLoggedInUseCase,
    private val tenantConfig: TenantConfig,
    private val userDataSettings: UserDataSettings,
) : ViewModel(), NavigationCommand {
    /**
     * Command channel for every navigation this view model requests; it is created once per
     * instance and fired by each click handler.
     */
    override val navigationCommand = createCommand<NavigationTarget>()

    fun onToOfferClicked() {
        // Opens the paywall with no article context: article and access types are UNKNOWN and the
        // origin marks this ad onboarding screen.
        navigationCommand.fire(
            NavigationTarget.PaywallScreen(
                -1,
                ArticleType.UNKNOWN,
                AccessType.UNKNOWN,
                ToPayWallViewFrom.AD_ON_BOARDING_SCREEN,
            ),
        )
    }

    fun onLoginClicked(context: Context) {
        viewModelScope.launch {
            // first() takes only the current value of the setting and suspends until the flow
            // emits it, so the webview opens with the API choice in force at click time.
            val useProdApi = userDataSettings.useProdApi().first()
            LoginHelper.openLoginWebview(context, useProdApi)
        }
    }

    fun onAcceptCLicked() {
        viewModelScope.launch {
            // Home is opened once the write is done: leaving the page clears this view model, whose
            // scope would cancel a write still running.
            onBoardingUseCase.setOnbaordingDone()
            navigationCommand.fire(NavigationTarget.HomeScreenClearStack)
        }
    }

    fun onDataPrivacyClicked(context: Context) {
        // The title is read from the passed context's resources at click time, so it follows that
        // context's configuration.
        val title = context.resources.getString(R.string.account_setting_privacy)
        val trackingScreen = ScreenTracking.DataPrivacy
        navigationCommand.fire(
            NavigationTarget.WebViewScreen(
                "https://www.newsportal.example/app/datenschutz/?layoutmode=newsapp",
                title,
                true,
                trackingScreen,
            ),
        )
    }

    fun onTermsClicked(context: Context) {
        val title = context.resources.getString(R.string.account_setting_agb)
        val trackingScreen = ScreenTracking.Agb
        navigationCommand.fire(
            NavigationTarget.WebViewScreen(
                "https://www.newsportal.example/app/agb/?layoutmode=newsapp",
                title,
                true,
                trackingScreen,
            ),
        )
    }

    fun isUserLoggedIn(): Flow<Boolean> = userIsLoggedInUseCase.isUserLoggedIn()

    fun showLoginOnOnboarding(): Boolean = tenantConfig.showLoginOnOnboarding()
}
