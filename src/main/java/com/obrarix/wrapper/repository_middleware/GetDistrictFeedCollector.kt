/*
 * Writes each feed result into a shared Ref.ObjectRef and then emits it, so the ref holder sees
 * the most recent district feed result.
 */
package com.obrarix.wrapper.repository_middleware

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.Feed
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class GetDistrictFeedCollector(
    private val result: Ref.ObjectRef<AppResult<Feed>>,
    private val collector: FlowCollector<AppResult<Feed>>
) : FlowCollector<AppResult<Feed>> {
    override suspend fun emit(value: AppResult<Feed>) {
        // Each emission overwrites the previous value, so only the latest result is kept.
        result.element = value
        collector.emit(result.element)
    }
}
