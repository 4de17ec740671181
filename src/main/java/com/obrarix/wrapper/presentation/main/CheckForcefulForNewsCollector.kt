/*
 * Logs each AppResult<Feed> emitted by the checkForcefulForNews flow under MainViewModel.TAG and
 * does nothing else with it. Having no state, the one object can serve any number of collections.
 */
package com.obrarix.wrapper.presentation.main

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.Feed
import kotlinx.coroutines.flow.FlowCollector

internal object CheckForcefulForNewsCollector : FlowCollector<AppResult<Feed>> {
    override suspend fun emit(value: AppResult<Feed>) {
        // Only Error logs at error level and includes its message; Success logs no part of the
        // feed.
        when (value) {
            is AppResult.Empty -> Log.d(MainViewModel.TAG, "checkForcefulForNews is empty")
            is AppResult.Error -> Log.e(MainViewModel.TAG, "checkForcefulForNews has errors ${value.errorMessage}")
            is AppResult.Loading -> Log.d(MainViewModel.TAG, "checkForcefulForNews is loading")
            is AppResult.Success -> Log.d(MainViewModel.TAG, "checkForcefulForNews was successful")
        }
    }
}
