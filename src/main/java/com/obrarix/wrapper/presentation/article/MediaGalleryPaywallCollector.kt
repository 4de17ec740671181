/*
 * Passes successful paywall-check booleans to the view model together with the element id and
 * promoted flag fixed at construction; other result kinds are ignored.
 */
package com.obrarix.wrapper.presentation.article

import com.obrarix.wrapper.entities.AppResult

import kotlinx.coroutines.flow.FlowCollector

internal class MediaGalleryPaywallCollector(
    private val viewModel: ArticleDetailViewModel,
    private val contentElementId: Int,
    private val isPromoted: Boolean,
) : FlowCollector<AppResult<Boolean>> {
    override suspend fun emit(result: AppResult<Boolean>) {
        if (result is AppResult.Success) {
            viewModel.processShowPaywallSuccessResult(result.value, contentElementId, isPromoted)
        }
    }
}
