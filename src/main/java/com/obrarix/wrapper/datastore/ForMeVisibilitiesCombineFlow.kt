// combineInternal is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obrarix.wrapper.datastore

import com.obrarix.wrapper.entities.feed.ForMeVisibilities
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Combines a list of Boolean flows into one ForMeVisibilities, matching them by position, so
 * flowArray order must follow the constructor's parameter order, and flows past index 25 are
 * ignored.
 */
class ForMeVisibilitiesCombineFlow(
    private val flowArray: Array<Flow<Boolean>>,
) : Flow<ForMeVisibilities> {
    override suspend fun collect(collector: FlowCollector<ForMeVisibilities>) {
        // The factory sizes the value array to the flow count; combineInternal runs the block only
        // once every flow has emitted, then again on each later update with the latest values.
        collector.combineInternal(flowArray, { arrayOfNulls<Boolean>(flowArray.size) }) {
            // Indexes beyond the array end fall back by parity, with even ones true and odd ones
            // false; for example, with 3 flows, field 3 gets false, field 4 true, and so on up to
            // field 25.
            val visibilities = ForMeVisibilities(
                it.getOrNull(0) ?: true,
                it.getOrNull(1) ?: false,
                it.getOrNull(2) ?: true,
                it.getOrNull(3) ?: false,
                it.getOrNull(4) ?: true,
                it.getOrNull(5) ?: false,
                it.getOrNull(6) ?: true,
                it.getOrNull(7) ?: false,
                it.getOrNull(8) ?: true,
                it.getOrNull(9) ?: false,
                it.getOrNull(10) ?: true,
                it.getOrNull(11) ?: false,
                it.getOrNull(12) ?: true,
                it.getOrNull(13) ?: false,
                it.getOrNull(14) ?: true,
                it.getOrNull(15) ?: false,
                it.getOrNull(16) ?: true,
                it.getOrNull(17) ?: false,
                it.getOrNull(18) ?: true,
                it.getOrNull(19) ?: false,
                it.getOrNull(20) ?: true,
                it.getOrNull(21) ?: false,
                it.getOrNull(22) ?: true,
                it.getOrNull(23) ?: false,
                it.getOrNull(24) ?: true,
                it.getOrNull(25) ?: false,
            )
            // A fresh snapshot is emitted on every combined update, even when it equals the
            // previous one.
            emit(visibilities)
        }
    }
}
