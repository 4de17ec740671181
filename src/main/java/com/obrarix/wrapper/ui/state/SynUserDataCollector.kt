/*
 * Logs each user sync result under the view model's tag and otherwise ignores it. The user from a
 * success is never printed, and only the error case adds detail, its error message.
 */
package com.obrarix.wrapper.ui.state

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.User
import kotlinx.coroutines.flow.FlowCollector

internal object SynUserDataCollector : FlowCollector<AppResult<User>> {
    override suspend fun emit(value: AppResult<User>) {
        when(value) {
            is AppResult.Empty<User> -> Log.d(MainViewModel.TAG, "synUserData is empty")
            is AppResult.Error<User> -> Log.e(MainViewModel.TAG, "synUserData has errors ${value.errorMessage}")
            is AppResult.Loading<User> -> Log.d(MainViewModel.TAG, "synUserData is loading")
            is AppResult.Success<User> -> Log.d(MainViewModel.TAG, "synUserData was successful")
        }
    }
}
