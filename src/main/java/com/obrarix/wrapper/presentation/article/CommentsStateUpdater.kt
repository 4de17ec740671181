/*
 * Copies each comments result it collects into the view model's _comments state, replacing the old
 * value; Loading, Error and Empty results are stored unchanged.
 */
package com.obrarix.wrapper.presentation.article

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.CommentsData

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CommentsStateUpdater(
    private val viewModel: ArticleDetailViewModel,
) : FlowCollector<AppResult<CommentsData>> {
    override suspend fun emit(result: AppResult<CommentsData>) {
        viewModel._comments.update { result }
    }
}
