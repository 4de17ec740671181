/*
 * Runs the login flow and reacts to each result it emits. A success first loads the user data,
 * then calls the caller's callback, then starts a purchase check. User data that fails to load
 * logs the user out and shows an error dialog. The two commands let observers navigate or show
 * dialogs, and isLoading tracks whether the user-data flow is still loading.
 */
package com.obrarix.wrapper.account.state

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.article.PurchaseUseCase
import com.obrarix.interactor.usecases.user.UserDataUseCase
import com.obrarix.interactor.usecases.user.UserSetLoggedInUseCase
import com.obrarix.wrapper.common.command.Command
import com.obrarix.wrapper.common.command.NavigationCommand
import com.obrarix.wrapper.common.command.createCommand
import com.obrarix.wrapper.common.dialog.dialog.AlertDialogCommand
import com.obrarix.wrapper.common.dialog.dialog.DialogInformation
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.entities.navigation.RegisterWebViewCalledFrom
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class LoginViewModel(
	private val purchaseUseCase: PurchaseUseCase,
	private val userDataUseCase: UserDataUseCase,
	private val userSetLoggedInUseCase: UserSetLoggedInUseCase,
) : ViewModel(), NavigationCommand, AlertDialogCommand {

	override val navigationCommand: Command<NavigationTarget> = createCommand()
	override val alertDialogCommand: Command<DialogInformation> = createCommand()
	private val loginSuccessCommand: Command<Boolean> = createCommand()

	/**
	 * Set on every user-data emission, so any Empty, Error or Success result clears it back to
	 * false.
	 */
	val isLoading = MutableLiveData(false)

	/**
	 * Empty, Error and Loading results from the login flow are only logged, so in those cases
	 * onLoginFinished is never called.
	 */
	fun logInUser(context: Context, accessToken: String, codeVerifier: String, onLoginFinished: () -> Unit) {
		viewModelScope.launch {
			userDataUseCase.logInUser(
				accessToken = accessToken,
				codeVerifier = codeVerifier,
			).collect { result ->
				when (result) {
					is AppResult.Empty -> {
						Log.d(TAG, "getUserTokens is empty")
					}

					is AppResult.Error -> {
						Log.d(TAG, "getUserTokens has error ${result.errorMessage}")
					}

					is AppResult.Loading -> {
						Log.d(TAG, "getUserTokens is loading")
					}

					is AppResult.Success -> {
						Log.d(TAG, "getUserTokens has success")
						// This is a suspend call, so onLoginFinished runs only after the user-data
						// flow finishes collecting.
						collectUserData(context)
						onLoginFinished()
						// Runs in its own coroutine, so it does not hold up the login flow's
						// collection.
						synchronizePurchases()
					}
				}
			}
		}
	}

	private fun synchronizePurchases() {
		viewModelScope.launch {
			// Only the first emission is read, and then the flow is dropped.
			val localSubscriptions = purchaseUseCase.getLocalSubscriptions().first()
			if (localSubscriptions.isNotEmpty()) {
				// Any stored local subscription sends the user to the register web view with the
				// SYNCHRONISATION origin and -1 as the article id.
				navigationCommand.fire(
					NavigationTarget.WebViewRegisterScreen(
						RegisterWebViewCalledFrom.SYNCHRONISATION,
						-1
					)
				)
			}
		}
	}

	private suspend fun collectUserData(context: Context) {
		userDataUseCase.getUserData(true).collect { result ->
			isLoading.value = result is AppResult.Loading
			when (result) {
				is AppResult.Empty -> {
					Log.d(TAG, "getUserData is empty")
				}

				is AppResult.Error -> {
					Log.d(TAG, "getUserData has error ${result.errorMessage}")
					// The session is logged out before the dialog is built, so a failed profile
					// load never leaves a half-logged-in user.
					userDataUseCase.logoutUser()
					createErrorMessageForGetToken(result, context)
				}

				is AppResult.Loading -> {
					Log.d(TAG, "getUserData is loading")
				}

				is AppResult.Success -> {
					Log.d(TAG, "getUserData has success")
					userSetLoggedInUseCase.setUserLoggedIn(isLoggedIn = true)
					loginSuccessCommand.fire(true)
				}
			}
		}
	}

	private fun createErrorMessageForGetToken(result: AppResult.Error<*>, context: Context) {
		// A blank message such as "" or "  " is replaced by the default error string, and any
		// other text is shown as it is.
		val errorMessage = if (result.errorMessage.isBlank())
			context.resources.getString(com.obrarix.wrapper.common.R.string.default_error_message)
		else result.errorMessage
		alertDialogCommand.fire(
			DialogInformation(
				message = errorMessage,
			)
		)
	}

	companion object {
		private const val TAG = "LoginViewModel"
	}
}
