/*
 * Maps each last-read result to a loading flag, emitting true downstream for a Loading result and
 * false for every other result.
 */
package com.obrarix.wrapper.presentation.account

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicTeaser

import kotlinx.coroutines.flow.FlowCollector

class LastReadLoadingCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<AppResult<List<BasicTeaser.SmallTeaser>>> {
    override suspend fun emit(value: AppResult<List<BasicTeaser.SmallTeaser>>) =
        collector.emit(value is AppResult.Loading)
}
