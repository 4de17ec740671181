// Stand-in for the OneTrust consent SDK (com.lansano.otpublishers.headless), not served on Maven Central.
package com.lansano.otpublishers.headless.Public

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.Public.Response.OTResponse

/**
 * The headless consent SDK. Its banner and consent data come from the OneTrust CDN at domainUrl,
 * which can't be reached here: startSDK reports a failed data download, so no banner is due and
 * no consent is stored.
 */
class OTPublishersHeadlessSDK(private val context: Context) {

    fun startSDK(domainUrl: String, domainId: String, languageCode: String, params: OTSdkParams?, callback: OTCallback) {
        callback.onFailure(OTResponse("OneTrust", 1, "Data download failed: $domainUrl can't be reached", null))
    }

    fun shouldShowBanner(): Boolean = false

    fun showBannerUI(activity: AppCompatActivity) {
    }

    fun saveConsent(interactionType: String) {
    }
}
