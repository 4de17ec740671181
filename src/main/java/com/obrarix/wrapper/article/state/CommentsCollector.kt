/*
 * Forwards every result from a comments flow, including loading and error states, into the view
 * model's comments state.
 */
package com.obrarix.wrapper.article.state

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.article.CommentsData

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Stores received comments in the view model
 */
internal class CommentsCollector(private val model: ArticleDetailViewModel) :
    FlowCollector<AppResult<CommentsData>> {
    override suspend fun emit(value: AppResult<CommentsData>) {
        // Replaces the whole stored value without looking at the previous one.
        model._comments.update { value }
    }
}
