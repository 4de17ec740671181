/*
 * Logs the outcome of logging the user out after an invalid token.
 */
package com.obrarix.wrapper.ui.state

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import kotlinx.coroutines.flow.FlowCollector

internal object TokenInvalidatedCollector : FlowCollector<AppResult<Unit>> {
    override suspend fun emit(value: AppResult<Unit>) {
        when(value) {
            is AppResult.Success -> {
                Log.d(MainViewModel.TAG, "User logged out due to invalid token")
            }
            is AppResult.Error -> {
                Log.e(MainViewModel.TAG, "Failed to log out user for reason ${value.errorMessage}")
            }
            else -> {}
        }
    }
}
