/*
 * Presents the last-read result flow as a Boolean flow by collecting the source through a
 * LastReadLoadingCollector wrapped around each downstream collector.
 */
package com.obrarix.wrapper.presentation.account

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicTeaser

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastReadLoadingMapper(private val flow: Flow<AppResult<List<BasicTeaser.SmallTeaser>>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = flow.collect(
        LastReadLoadingCollector(collector)
    )
}
