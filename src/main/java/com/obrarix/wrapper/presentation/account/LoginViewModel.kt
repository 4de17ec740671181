/*
 * Signs a user in with an access token and code verifier in two chained flow stages: the login
 * result is collected first, and only its Success starts a fetch of the user data. The user data
 * stage drives isLoading. It marks the user as logged in and fires loginSuccessCommand when data
 * arrives, or clears the tokens and fires an alert dialog on error. The Context argument is only
 * passed along to read the default error string.
 */
package com.obrarix.wrapper.presentation.account

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.user.UserDataUseCase
import com.obrarix.interactor.usecases.user.UserSetLoggedInUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.navigation.NavigationTarget
import com.obrarix.wrapper.presentation.NavigationCommand
import com.obrarix.wrapper.presentation.R
import com.obrarix.wrapper.presentation.command.Command
import com.obrarix.wrapper.presentation.command.createCommand
import com.obrarix.wrapper.presentation.dialog.dialog.AlertDialogCommand
import com.obrarix.wrapper.presentation.dialog.dialog.DialogInformation
import kotlinx.coroutines.launch

class LoginViewModel(
    private val userDataUseCase: UserDataUseCase,
    private val userSetLoggedInUseCase: UserSetLoggedInUseCase
) : ViewModel(), NavigationCommand, AlertDialogCommand {

    override val navigationCommand: Command<NavigationTarget> = createCommand(this)
    override val alertDialogCommand: Command<DialogInformation> = createCommand(this)
    val loginSuccessCommand: Command<Boolean> = createCommand(this)

    /**
     * Only the user data stage updates this: true while getUserData emits Loading, false on every
     * other result, and the login stage leaves it unchanged.
     */
    val isLoading = MutableLiveData(false)

    /**
     * Results from the login stage other than Success are only logged, so nothing is shown to the
     * user for them.
     */
    fun logInUser(context: Context, accessToken: String, codeVerifier: String) {
        viewModelScope.launch {
            userDataUseCase.logInUser(accessToken, codeVerifier).collect { result ->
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
                        // collectUserData suspends inside this collect lambda, so no further login
                        // results are handled until the user data flow finishes.
                        collectUserData(context)
                    }
                } // when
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

                    // Delete all tokens
                    userDataUseCase.logoutUser()
                    createErrorMessageForGetToken(result, context)
                }

                is AppResult.Loading -> {
                    Log.d(TAG, "getUserData is loading")
                }

                is AppResult.Success -> {
                    Log.d(TAG, "getUserData has success")
                    // Each Success emission sets the flag and fires the command again, so a flow
                    // emitting Success twice fires it twice.
                    userSetLoggedInUseCase.setUserLoggedIn(true)

                    // fire login success
                    loginSuccessCommand.fire(true)
                }
            }
        }
    }

    /**
     * The use case's message is shown when it has non-whitespace text. An empty or whitespace-only
     * message such as "  " falls back to R.string.default_error_message.
     */
    private fun createErrorMessageForGetToken(result: AppResult.Error<*>, context: Context) {
        val errorMessage = if (result.errorMessage.isBlank()) {
            context.resources.getString(R.string.default_error_message)
        } else {
            result.errorMessage
        }

        alertDialogCommand.fire(DialogInformation(errorMessage))
    }

    companion object {
        const val TAG = "LoginViewModel"
    }

}
