/*
 * Relays each article-snippet result unchanged to the wrapped collector, keeping order and adding
 * no mapping, filtering or buffering of its own.
 */
package com.obrarix.wrapper.repository_middleware

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import kotlinx.coroutines.flow.FlowCollector

internal class RecommendedNewsForwarder(
    private val collector: FlowCollector<AppResult<BasicForMeItem.Articles>>
) : FlowCollector<AppResult<BasicForMeItem.Articles>> {
    override suspend fun emit(value: AppResult<BasicForMeItem.Articles>) = collector.emit(value)
}
