/*
 * Declares a single hook for logging a TrackingEvent to this tracker.
 */
package com.obrarix.wrapper.interactor.repositories.tracking

import com.obrarix.wrapper.entities.tracking.TrackingEvent

interface CleverPushTracking {
    fun logEvent(trackingEvent: TrackingEvent)
}
