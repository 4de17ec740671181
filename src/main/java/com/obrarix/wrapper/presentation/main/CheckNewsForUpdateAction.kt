/*
 * Wraps one feed result as a no-argument callback that passes its Success value to
 * MainViewModel.onShowUpdate.
 */
package com.obrarix.wrapper.presentation.main

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.Feed

internal class CheckNewsForUpdateAction(
    private val viewModel: MainViewModel,
    private val result: AppResult<Feed>,
) : () -> Unit {

    override fun invoke() {
        showUpdate()
    }

    private fun showUpdate() {
        // The cast throws unless the constructor's result is AppResult.Success, so build this
        // action only from a success.
        viewModel.onShowUpdate((result as AppResult.Success).value)
    }
}
