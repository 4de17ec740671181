// Stand-in for the OneTrust consent SDK (com.onetrust.otpublishers.headless), not served on Maven Central.
package com.onetrust.otpublishers.headless.Public

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.iabtcf.encoder.TCStringEncoder
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import java.time.Instant

/**
 * The headless consent SDK, without its CDN: startSDK succeeds at once (there is no banner or vendor data to
 * download here), a banner is due until a consent was saved, and saveConsent stores the choice as an IAB TCF v2
 * TC string in the default preferences under IABTCF_TCString, where the app reads it.
 */
class OTPublishersHeadlessSDK(private val context: Context) {

    private val preferences get() = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * domainUrl, languageCode and params are ignored, and the callback runs synchronously; the
     * real SDK downloads its data before answering.
     */
    fun startSDK(domainUrl: String, domainId: String, languageCode: String, params: OTSdkParams?, callback: OTCallback) {
        callback.onSuccess(OTResponse("OneTrust", 0, "Consent data of $domainId ready", null))
    }

    fun shouldShowBanner(): Boolean = !preferences.contains(TC_STRING)

    /** No banner is drawn here; the app saves its consent itself. */
    fun showBannerUI(activity: AppCompatActivity) {
    }

    /** "Banner - Allow All" consents to every purpose and vendor, any other choice ("Banner - Reject All") to none. */
    fun saveConsent(interactionType: String) {
        val allowAll = interactionType == "Banner - Allow All"
        val now = Instant.now()
        val tcString = TCStringEncoder.newBuilder().version(2).created(now).lastUpdated(now)
            .consentLanguage("DE").vendorListVersion(VENDOR_LIST_VERSION).tcfPolicyVersion(TCF_POLICY_VERSION)
            .apply {
                if (allowAll) {
                    (1..PURPOSES).forEach { addPurposesConsent(it) }
                    (1..MAX_VENDOR_ID).forEach { addVendorConsent(it) }
                }
            }
            .encode()
        preferences.edit().putString(TC_STRING, tcString).apply()
    }

    private companion object {
        const val TC_STRING = "IABTCF_TCString"
        const val PURPOSES = 11 // the purposes of TCF v2.2
        const val MAX_VENDOR_ID = 1500 // "all vendors" without the global vendor list: every id up to this one
        const val VENDOR_LIST_VERSION = 1
        const val TCF_POLICY_VERSION = 4
    }
}
