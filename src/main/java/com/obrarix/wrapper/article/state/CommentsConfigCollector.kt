/*
 * Copies every comments-config result, success and error alike, into the view model's
 * comments-config state flow.
 */
package com.obrarix.wrapper.article.state

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.prefstorageConfig.CommentsConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CommentsConfigCollector(
    private val model: ArticleDetailViewModel
) : FlowCollector<AppResult<CommentsConfig>> {
    override suspend fun emit(value: AppResult<CommentsConfig>) {
        // update replaces the current value atomically, ignoring what was there.
        model._commentsConfig.update {
            value
        }
    }
}
