/*
 * Adapts an untyped upstream flow into a Boolean flow by wrapping each downstream collector in
 * ArticleDetailSpecialFlowCollector before collecting upstream.
 */
package com.obrarix.wrapper.presentation.article

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArticleDetailSpecialFlow(private val upstream: Flow<Any?>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ArticleDetailSpecialFlowCollector(collector))
    }
}
