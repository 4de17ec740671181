/*
 * Decodes the consent string and reports whether vendor consent includes the Agma vendor code.
 */
package de.bravirel.agmasdk.android

import com.iabtcf.decoder.TCString

fun String.isAllowedAgmaConsentString() =
    TCString.decode(this).vendorConsent.contains(Constants.AgmaVendorCode)
