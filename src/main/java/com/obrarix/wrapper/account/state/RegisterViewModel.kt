/*
 * Handles the register prompt screen, reached either from login or from a paywall. fromLoginCalled
 * chooses both the register web view's origin and what skipping registration does. articleId is
 * passed to the web view and is used to reopen the article when the prompt came from the paywall.
 * Both register actions log a tracking event after they navigate.
 */
package com.obrarix.wrapper.account.state

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.command.Command
import com.obrarix.wrapper.common.command.NavigationCommand
import com.obrarix.wrapper.common.command.createCommand
import com.obrarix.wrapper.entities.article.Article
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.navigation.RegisterWebViewCalledFrom
import com.obrarix.wrapper.entities.tracking.TrackingEvent

class RegisterViewModel(
	private val fromLoginCalled: Boolean,
	private val articleId: Int,
	private val trackingUseCase: TrackingUseCase,
) : ViewModel(), NavigationCommand {

	override val navigationCommand: Command<NavigationTarget> = createCommand()

	/**
	 * True only when the fourth bullet string resource has visible text, so leaving it blank hides
	 * that bullet.
	 */
	fun showBullet4(context: Context) = context.resources.getString(
		R.string.registration_bullet_4
	).isNotBlank()

	/**
	 * articleId is passed through unchanged, even when the prompt came from login.
	 */
	fun onRegisterClicked() {
		navigationCommand.fire(
			NavigationTarget.WebViewRegisterScreen(
				if (fromLoginCalled) {
					RegisterWebViewCalledFrom.LOGIN
				} else {
					RegisterWebViewCalledFrom.PAYWALL
				}, articleId
			)
		)
		trackAuthenticationTapRegistration()
	}

	fun onContinueWithoutRegisterClicked() {
		// The branches are tested in order, so coming from login always goes back, even when a
		// valid articleId was given.
		when {
			fromLoginCalled -> {
				navigationCommand.fire(NavigationTarget.Back)
			}

			articleId != Article.INVALID_ID -> {
				navigationCommand.fire(
					NavigationTarget.ArticleDetailScreen(
						articleId = articleId,
						popStackUntilHome = true
					)
				)
			}

			else -> {
				// A paywall entry with an INVALID_ID article logs this error and falls back to
				// going back.
				Log.e(TAG, "articleId is mandatory when fromLoginCalled = false")
				navigationCommand.fire(NavigationTarget.Back)
			}
		}
		// Logged after whichever branch ran, so every skip is tracked.
		trackAuthenticationTapWithoutRegistration()
	}

	/**
	 * Only navigates back and logs no tracking event.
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
