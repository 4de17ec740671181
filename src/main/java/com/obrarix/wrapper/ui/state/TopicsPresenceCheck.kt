/*
 * Suspending predicate that is true whenever topics are present; an empty list still counts.
 */
package com.obrarix.wrapper.ui.state

import com.obrarix.wrapper.entities.appConfig.Topic

internal object TopicsPresenceCheck : suspend (List<Topic>?) -> Boolean {
    override suspend fun invoke(topics: List<Topic>?): Boolean {
        return topics != null
    }
}
