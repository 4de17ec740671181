/*
 * Logs each AppResult<User> from the synUserData flow under MainViewModel.TAG and discards it. The
 * stateless object can be reused across any number of collections.
 */
package com.obrarix.wrapper.presentation.main

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.user.User
import kotlinx.coroutines.flow.FlowCollector

internal object SynUserDataCollector : FlowCollector<AppResult<User>> {
    override suspend fun emit(value: AppResult<User>) {
        // Error is logged at error level with its message; Success logs no user data.
        when (value) {
            is AppResult.Empty -> Log.d(MainViewModel.TAG, "synUserData is empty")
            is AppResult.Error -> Log.e(MainViewModel.TAG, "synUserData has errors ${value.errorMessage}")
            is AppResult.Loading -> Log.d(MainViewModel.TAG, "synUserData is loading")
            is AppResult.Success -> Log.d(MainViewModel.TAG, "synUserData was successful")
        }
    }
}
