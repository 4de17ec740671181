/*
 * Declares a tracker with a parameterless init, event logging, and user properties set from
 * AppStartData.
 */
package com.obrarix.wrapper.interactor.repositories.tracking

import com.obrarix.wrapper.entities.tracking.AppStartData
import com.obrarix.wrapper.entities.tracking.TrackingEvent

interface GA4Tracking {
    fun init()
    fun logEvent(event: TrackingEvent)
    fun setUserProperties(appStartData: AppStartData)
}
