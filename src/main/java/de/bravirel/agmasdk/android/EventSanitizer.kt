/*
 * Strips personal fields from analytics events according to the latest stored consent, so that
 * both public methods read the config and apply the same per-event rule while dropping everything
 * when the SDK may not be used.
 */
package de.bravirel.agmasdk.android

internal class EventSanitizer(
    private val settingsRepository: SettingsRepository,
) {

    suspend fun sanitizeEvents(events: List<AnalyticsEvent>): List<AnalyticsEvent> {
        // The config is read again on each call, so a consent change applies to the next batch.
        val consentSituation = settingsRepository.config.get().getConsentSituation()

        // Denial discards the whole batch rather than sanitizing it.
        if (!consentSituation.isAllowedToUseAgma) return emptyList()

        return events.map { event ->
            sanitizeSingleEvent(event, consentSituation.consentString)
        }
    }

    suspend fun sanitizeEvent(event: AnalyticsEvent): AnalyticsEvent? {
        val consentSituation = settingsRepository.config.get().getConsentSituation()

        if (!consentSituation.isAllowedToUseAgma) return null

        return sanitizeSingleEvent(event, consentSituation.consentString)
    }

    private fun sanitizeSingleEvent(event: AnalyticsEvent, currentConsent: String?): AnalyticsEvent {
        // Resolve consent string: use current consent if available, otherwise keep event's existing consent
        val consentString = if (currentConsent.isNullOrEmpty()) event.consent else currentConsent

        // With no consent string at all, the device ID, device and user are all cleared.
        val isAllowedAgmaConsentString = consentString != null && consentString.isAllowedAgmaConsentString()

        return event.copy(
            consent = consentString,
            // AGMA Device ID, device & user info are only kept if the consent string allows it
            agmaDeviceId = if (isAllowedAgmaConsentString) event.agmaDeviceId else null,
            device = if (isAllowedAgmaConsentString) event.device else null,
            user = if (isAllowedAgmaConsentString) event.user else null
        )
    }
}
