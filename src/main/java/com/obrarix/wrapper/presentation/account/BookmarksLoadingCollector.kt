/*
 * Turns each feed result into a loading flag: it forwards true to the wrapped collector for a
 * Loading result and false for any other result.
 */
package com.obrarix.wrapper.presentation.account

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicTeaser

import kotlinx.coroutines.flow.FlowCollector

class BookmarksLoadingCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<AppResult<List<BasicTeaser.SmallTeaser>>> {
    override suspend fun emit(value: AppResult<List<BasicTeaser.SmallTeaser>>) = collector.emit(value is AppResult.Loading)
}
