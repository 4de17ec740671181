package de.bravirel.agmasdk.android

/**
 * Represents the consent situation for AGMA events.
 *
 * @property isAllowedToUseAgma Whether AGMA is allowed to be used.
 * @property isId5ConsentGiven Whether ID5 consent has been given.
 * @property consentString The consent string provided by the user.
 */
public data class ConsentSituation internal constructor(
    val isAllowedToUseAgma: Boolean,
    val isId5ConsentGiven: Boolean,
    val consentString: String?,
) {
    /**
     * AGMA is allowed when vendor enforcement is off, or when either the config or the event
     * consent string grants vendor 1122. ID5 consent and the stored consent string come only from
     * the config, never from the event string.
     */
    internal constructor(
        config: AgmaSdk.Config,
        eventConsentString: String? = null
    ) : this(
        isAllowedToUseAgma = !config.enforceAgmaVendor ||
            config.consentString?.isAllowedAgmaConsentString() == true ||
            eventConsentString != null && eventConsentString.isAllowedAgmaConsentString(),
        isId5ConsentGiven = config.consentString?.hasRequiredConsentsForId5() == true,
        consentString = config.consentString,
    )
}
