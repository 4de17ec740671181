/*
 * Copies each comments-config result it collects into the view model's _commentsConfig state,
 * replacing the previous value so the state mirrors the latest emission.
 */
package com.obrarix.wrapper.presentation.article

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.prefstorageConfig.CommentsConfig

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CommentsConfigStateUpdater(
    private val viewModel: ArticleDetailViewModel,
) : FlowCollector<AppResult<CommentsConfig>> {
    override suspend fun emit(result: AppResult<CommentsConfig>) {
        viewModel._commentsConfig.update { result }
    }
}
