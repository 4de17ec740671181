/*
 * Exposes the bookmarked-teaser result flow as a Boolean flow; each collection collects the source
 * once and passes every result through a BookmarksLoadingCollector.
 */
package com.obrarix.wrapper.presentation.account

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicTeaser

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookmarksLoadingMapper(private val flow: Flow<AppResult<List<BasicTeaser.SmallTeaser>>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = flow.collect(BookmarksLoadingCollector(collector))
}
