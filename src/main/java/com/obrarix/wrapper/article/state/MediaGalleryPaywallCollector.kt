/*
 * Hands each successful boolean result to the view model's paywall handling, together with the
 * element id and promotion flag fixed at construction.
 */
package com.obrarix.wrapper.article.state

import com.obrarix.wrapper.entities.AppResult

import kotlinx.coroutines.flow.FlowCollector

internal class MediaGalleryPaywallCollector(
    private val model: ArticleDetailViewModel,
    private val contentElementId: Int,
    private val isPromoted: Boolean,
) : FlowCollector<AppResult<Boolean>> {
    override suspend fun emit(value: AppResult<Boolean>) {
        // Any result that is not a success is dropped here.
        if (value is AppResult.Success) {
            model.processShowPaywallSuccessResult(
                value.value, contentElementId,
                isPromoted
            )
        }
    }
}
