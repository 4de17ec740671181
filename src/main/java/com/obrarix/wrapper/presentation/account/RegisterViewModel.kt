/*
 * Handles the registration prompt, which is opened either from login or from a paywall, as
 * fromLoginCalled says. Register navigates to the registration web view with that origin and
 * articleId. Continuing without registering goes back when opened from login. Otherwise it reopens
 * the article detail with its modal open, or goes back when articleId is -1. Both actions log a
 * tracking event after navigating.
 */
package com.obrarix.wrapper.presentation.account

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.navigation.RegisterWebViewCalledFrom
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.presentation.NavigationCommand
import com.obrarix.wrapper.presentation.R
import com.obrarix.wrapper.presentation.command.Command
import com.obrarix.wrapper.presentation.command.createCommand

class RegisterViewModel(
    private val fromLoginCalled: Boolean,
    private val articleId: Int,
    private val trackingUseCase: TrackingUseCase
) : ViewModel(), NavigationCommand {

    override val navigationCommand: Command<NavigationTarget> = createCommand(this)

    // Show the fourth bullet only if its string is set, otherwise hide
    fun showBullet4(
        context: Context
    ): Boolean {
        return context.resources.getString(R.string.registration_bullet_4).isNotBlank()
    }

    fun onRegisterClicked() {
        // Go to the registration web view
        val from = if (fromLoginCalled) {
            RegisterWebViewCalledFrom.LOGIN
        } else {
            RegisterWebViewCalledFrom.PAYWALL
        }

        navigationCommand.fire(
            NavigationTarget.WebViewRegisterScreen(
                calledFrom = from,
                articleId = articleId
            )
        )

        // Track
        trackAuthenticationTapRegistration()
    }

    fun onContinueWithoutRegisterClicked() {
        // Close the screen, go back
        if (fromLoginCalled) {
            navigationCommand.fire(NavigationTarget.Back)
        } else {
            // go to ArticleDetail
            if (articleId != -1) {
                navigationCommand.fire(
                    NavigationTarget.ArticleDetailScreen(
                        articleId = articleId,
                        modalIsOpen = true
                    )
                )
            } else {
                Log.e(TAG, "articleId is mandatory when fromLoginCalled = false")
                navigationCommand.fire(NavigationTarget.Back)
            }
        }
        // Track
        trackAuthenticationTapWithoutRegistration()
    }

    /**
     * Unlike the two button handlers, this logs no tracking event.
     */
    fun closePaywall() {
        navigationCommand.fire(NavigationTarget.Back)
    }

    private fun trackAuthenticationTapRegistration() {
        trackingUseCase.logTrackEvent(TrackingEvent.AuthenticationTapRegistration)
    }

    private fun trackAuthenticationTapWithoutRegistration() {
        trackingUseCase.logTrackEvent(TrackingEvent.AuthenticationTapWithoutRegistration)
    }

    companion object {
        private const val TAG = "RegisterViewModel"
    }
}
