/*
 * Forwards analytics calls to four tracking repositories so callers depend on one class. Generic
 * tracking events fan out to GA4 and CleverPush, while Infonline events, GA4 user properties and
 * Agma consent and trigger calls each reach one backend. Nothing is stored here beyond the
 * injected repositories.
 */
package com.obrarix.interactor.usecases.tracking

import com.obrarix.wrapper.entities.tracking.AppStartData
import com.obrarix.wrapper.entities.tracking.InfOnlineEvent
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.interactor.repositories.tracking.AgmaTracking
import com.obrarix.wrapper.interactor.repositories.tracking.CleverPushTracking
import com.obrarix.wrapper.interactor.repositories.tracking.GA4Tracking
import com.obrarix.wrapper.interactor.repositories.tracking.InfonlineTracking

class TrackingUseCase(
    private val infonlineTracking: InfonlineTracking,
    private val ga4Tracking: GA4Tracking,
    private val cleverPushTracking: CleverPushTracking,
    private val agmaTracking: AgmaTracking,
) {
    fun logInfonlineEvent(category: String) = infonlineTracking.logEvent(category)
    fun logInfonlineEvent(category: InfOnlineEvent) = infonlineTracking.logEvent(category)

    /**
     * GA4 is called before CleverPush, so an exception thrown by GA4 stops the event from reaching
     * CleverPush.
     */
    fun logTrackEvent(trackingEvent: TrackingEvent) {
        ga4Tracking.logEvent(trackingEvent)
        cleverPushTracking.logEvent(trackingEvent)
    }

    fun setGA4UserProperties(appStartData: AppStartData) {
        ga4Tracking.setUserProperties(appStartData)
    }

    fun setConsentStringForAgma(consentString: String) {
        agmaTracking.setConsentString(consentString)
    }

    fun triggerAgmaEvent() {
        agmaTracking.triggerEvent()
    }
}
