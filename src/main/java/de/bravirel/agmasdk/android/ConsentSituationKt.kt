@file:JvmName("ConsentSituationKt")

package de.bravirel.agmasdk.android

import com.iabtcf.decoder.TCString

/**
 * Creates a ConsentSituation based on the current configuration and optional event-specific consent.
 *
 * @param eventConsentString Optional consent string specific to the event.
 * @return ConsentSituation representing the combined consent status.
 */
internal fun AgmaSdk.Config.getConsentSituation(eventConsentString: String? = null): ConsentSituation {
    // An event string can only widen isAllowedToUseAgma; it never changes ID5 consent.
    return ConsentSituation(this, eventConsentString)
}

/**
 * Checks if the consent string allows usage of AGMA (vendor ID 1122).
 *
 * @receiver The consent string to check.
 * @return true if the consent string contains vendor consent for AGMA (ID 1122), false otherwise.
 *
 * Example usage:
 * ```kotlin
 * val consent = "...".isAllowedAgmaConsentString()
 * if (consent) {
 *     // AGMA is allowed
 * }
 * ```
 */
internal fun String.isAllowedAgmaConsentString(): Boolean {
    // Any decode failure, including an empty or malformed string, counts as no consent rather than
    // an error.
    return try {
        val tcString = TCString.decode(this)
        tcString.vendorConsent.contains(AgmaSdk.AGMA_VENDOR_CODE)
    } catch (_: Exception) {
        false
    }
}

/**
 * Checks if the necessary ID5 consents are present in the consent string.
 *
 * Checks if Vendor 1122 (AGMA) is contained in vendorConsent. Checks if Vendor 131 (ID5) is contained in vendorConsent.
 *
 * @receiver The consent string to check.
 * @return true if both vendor consents are present, false otherwise.
 *
 * Example usage:
 * ```kotlin
 * val hasIdConsents = consentString.hasRequiredConsentsForId5()
 * if (hasIdConsents) {
 *     // ID5 processing is allowed
 * }
 * ```
 */
internal fun String.hasRequiredConsentsForId5(): Boolean {
    return try {
        val tcString = TCString.decode(this)
        // Both vendors must be present; having only 131 or only 1122 gives false.
        tcString.vendorConsent.containsAll(AgmaSdk.AGMA_VENDOR_CODE, AgmaSdk.ID5_VENDOR_CODE)
    } catch (_: Exception) {
        false
    }
}
