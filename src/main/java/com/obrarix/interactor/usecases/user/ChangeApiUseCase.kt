/*
 * Reads and switches the setting that chooses the production API, delegating both the observed
 * flow and the suspending write to user settings.
 */
package com.obrarix.interactor.usecases.user

import com.obrarix.wrapper.interactor.repositories.user.UserDataSettings
import kotlinx.coroutines.flow.Flow

class ChangeApiUseCase(
    private val userDataSettings: UserDataSettings
) {
    fun useProdApi(): Flow<Boolean> {
        return userDataSettings.useProdApi()
    }

    suspend fun changeApi(useProd: Boolean) {
        userDataSettings.changeApi(useProd)
    }
}
