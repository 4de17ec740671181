/*
 * Logs each AppResult<CommentsConfig> from the getCommentsConfig flow under MainViewModel.TAG and
 * keeps nothing. The stateless object can collect any number of flows at once.
 */
package com.obrarix.wrapper.presentation.main

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.prefstorageConfig.CommentsConfig
import kotlinx.coroutines.flow.FlowCollector

internal object GetCommentsConfigCollector : FlowCollector<AppResult<CommentsConfig>> {
    override suspend fun emit(value: AppResult<CommentsConfig>) {
        // Empty is logged as a warning rather than at debug level, and Success prints the config
        // through its string form.
        when (value) {
            is AppResult.Empty -> Log.w(MainViewModel.TAG, "getCommentsConfig is empty")
            is AppResult.Error -> Log.e(MainViewModel.TAG, "getCommentsConfig has errors: ${value.errorMessage}")
            is AppResult.Loading -> Log.d(MainViewModel.TAG, "getCommentsConfig is loading")
            is AppResult.Success -> Log.d(MainViewModel.TAG, "getCommentsConfig was successful: ${value.value}")
        }
    }
}
