/*
 * Declares initialisation and two logEvent overloads, taking either an InfOnlineEvent or a
 * category string.
 */
package com.obrarix.wrapper.interactor.repositories.tracking

import com.obrarix.wrapper.entities.tracking.InfOnlineEvent

interface InfonlineTracking {
    fun initInfonline()
    fun logEvent(infOnlineEvent: InfOnlineEvent)
    fun logEvent(category: String)
}
