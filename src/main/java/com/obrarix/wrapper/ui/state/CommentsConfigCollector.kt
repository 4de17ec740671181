/*
 * Logs each comments-config result state under the view model's tag without acting on it.
 */
package com.obrarix.wrapper.ui.state

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.prefstorageConfig.CommentsConfig
import kotlinx.coroutines.flow.FlowCollector

internal object CommentsConfigCollector : FlowCollector<AppResult<CommentsConfig>> {
    override suspend fun emit(value: AppResult<CommentsConfig>) {
        // Empty results are logged as a warning and errors at error level. A success prints the
        // config value itself, so its string form appears in the log output.
        when(value) {
            is AppResult.Empty<CommentsConfig> -> Log.w(MainViewModel.TAG, "getCommentsConfig is empty")
            is AppResult.Error<CommentsConfig> -> Log.e(MainViewModel.TAG, "getCommentsConfig has errors: ${value.errorMessage}")
            is AppResult.Loading<CommentsConfig> -> Log.d(MainViewModel.TAG, "getCommentsConfig is loading")
            is AppResult.Success<CommentsConfig> -> Log.d(MainViewModel.TAG, "getCommentsConfig was successful: ${value.value}")
        }
    }
}
