package com.obrarix.wrapper.ui.state

import com.obrarix.wrapper.entities.appConfig.Topic

internal object TopicsPresenceCheck : suspend (List<Topic>?) -> Boolean {
    /**
     * True for any non-null list, including an empty one.
     */
    override suspend fun invoke(p1: List<Topic>?): Boolean {
        return p1 != null
    }
}
