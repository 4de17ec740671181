/*
 * Logs each state of a feed result stream under the view model's tag and takes no other action.
 * Only errors are logged at error level, with their message. Empty, loading and success results
 * produce debug lines.
 */
package com.obrarix.wrapper.ui.state

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.Feed
import kotlinx.coroutines.flow.FlowCollector

internal object CheckForcefulForNewsCollector : FlowCollector<AppResult<Feed>> {
    override suspend fun emit(value: AppResult<Feed>) {
        when(value) {
            is AppResult.Empty<*> -> Log.d(MainViewModel.TAG, "checkForcefulForNews is empty")
            is AppResult.Error<*> -> Log.e(MainViewModel.TAG, "checkForcefulForNews has errors ${value.errorMessage}")
            is AppResult.Loading<*> -> Log.d(MainViewModel.TAG, "checkForcefulForNews is loading")
            is AppResult.Success<*> -> Log.d(MainViewModel.TAG, "checkForcefulForNews was successful")
        }
    }
}
