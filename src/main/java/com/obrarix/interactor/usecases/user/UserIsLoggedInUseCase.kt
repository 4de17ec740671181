/*
 * Exposes the logged-in flag from the user data settings as a flow, without changing it.
 */
package com.obrarix.interactor.usecases.user

import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings
import kotlinx.coroutines.flow.Flow

class UserIsLoggedInUseCase(private val userDataSettings: UserDataSettings) {
    fun isUserLoggedIn(): Flow<Boolean> = userDataSettings.isUserLoggedIn()
}
