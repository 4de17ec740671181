/*
 * Forwards each feed result downstream and also stores it in a shared Ref.ObjectRef, so whoever
 * holds that ref can read the latest emitted result.
 */
package com.obrarix.wrapper.repository_middleware

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.Feed
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class GetContentFeedCollector(
    private val result: Ref.ObjectRef<AppResult<Feed>>,
    private val collector: FlowCollector<AppResult<Feed>>
) : FlowCollector<AppResult<Feed>> {
    override suspend fun emit(value: AppResult<Feed>) {
        // Stored before emitting, so the ref already holds this value if downstream throws or
        // cancels.
        result.element = value
        collector.emit(result.element)
    }
}
