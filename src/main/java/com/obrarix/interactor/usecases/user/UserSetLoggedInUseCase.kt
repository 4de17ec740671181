/*
 * Writes the logged-in flag, true or false, to the user data settings as a suspending call.
 */
package com.obrarix.interactor.usecases.user

import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings

class UserSetLoggedInUseCase(private val userDataSettings: UserDataSettings) {
    suspend fun setUserLoggedIn(isLoggedIn: Boolean) {
        userDataSettings.setUserLoggedIn(isLoggedIn)
    }
}
