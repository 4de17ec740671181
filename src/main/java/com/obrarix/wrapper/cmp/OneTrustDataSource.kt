/*
 * Wraps the OneTrust headless SDK as the consent source. initCmp starts the SDK, and on success,
 * if a banner would be due, saves consent automatically from the paid flag. It then hands the
 * stored IAB TCF string to the caller. One lazily created SDK instance is shared by every method,
 * so any of them may create it first.
 */
package com.obrarix.wrapper.cmp

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import com.obrarix.wrapper.activityProvider.CurrentActivityProvider
import com.obrarix.wrapper.interactor.repositories.cmp.CmpRemoteDataSource

internal class OneTrustDataSource(
    internal val applicationContext: Context,
    private val currentActivityProvider: CurrentActivityProvider
) : CmpRemoteDataSource {

    /**
     * Created on first use by getOTPublishersHeadlessSDK and reused afterwards; never reset.
     */
    private var otPublishersHeadlessSDK: OTPublishersHeadlessSDK? = null

    override fun initCmp(
        domainUrl: String,
        domainId: String,
        languageCode: String,
        isPaidUser: Boolean,
        onConsentSet: (String) -> Unit,
    ) {
        val otSdk = getOTPublishersHeadlessSDK()

        otSdk.startSDK(
            domainUrl,
            domainId,
            languageCode,
            null,
            object : OTCallback {
                override fun onSuccess(otSuccessResponse: OTResponse) {
                    // Only when the SDK says a banner is due is consent saved and reported;
                    // otherwise onConsentSet is never invoked.
                    if (otSdk.shouldShowBanner()) {
                        Log.i(TAG, "banner for one trust needs to be shown")
                        // Consent is saved directly instead of showing the banner, decided solely
                        // by isPaidUser.
                        setConsent(isPaidUser)
                        // Reads the IAB TCF consent string from default shared preferences; if the
                        // key is absent the empty default is passed to onConsentSet.
                        val consentString = PreferenceManager.getDefaultSharedPreferences(applicationContext)
                            .getString("IABTCF_TCString", "")
                        Log.d(TAG, "consentString = $consentString")
                        consentString?.let {
                            onConsentSet.invoke(it)
                        }
                    }
                }

                // On failure nothing is saved and onConsentSet is not called.
                override fun onFailure(otErrorResponse: OTResponse) {
                    // Failure response, the error is described in otErrorResponse
                    Log.e(TAG, otErrorResponse.toString())
                }
            }
        )
    }

    override fun showBannerUi() {
        // Does nothing when there is no current activity or it is not an AppCompatActivity.
        getActivityAsCompat()?.let {
            getOTPublishersHeadlessSDK().showBannerUI(it)
        }
    }

    override fun setConsent(isPaidUser: Boolean) {
        Log.d(TAG, "set cmp with oneTrust is userPaid = $isPaidUser")

        // paid users reject all, all others allow all
        val id = if (isPaidUser) "Banner - Reject All" else "Banner - Allow All"

        getOTPublishersHeadlessSDK().saveConsent(id)
    }

    private fun getOTPublishersHeadlessSDK(): OTPublishersHeadlessSDK {
        return otPublishersHeadlessSDK ?: OTPublishersHeadlessSDK(applicationContext)
            .also { otPublishersHeadlessSDK = it }
    }

    private fun getActivityAsCompat(): AppCompatActivity? = currentActivityProvider.currentActivity() as? AppCompatActivity
}
