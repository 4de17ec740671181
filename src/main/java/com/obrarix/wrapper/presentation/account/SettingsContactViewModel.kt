/*
 * Builds a support email for the contact screen. onContactClicked reads the login state and push
 * id once. Logged-out users get an email right away. Logged-in users go through
 * sendEmailWithUserData, which waits on the user-data flow. sendEmail fills a mailto SENDTO intent
 * whose body combines the build and device values captured at construction with the user id, plus
 * flag and push id of each call. A screen-view event is logged only when the chooser launch does
 * not throw, and isLoading mirrors whether the latest user-data result is still loading.
 */
package com.obrarix.wrapper.presentation.account

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obrarix.interactor.usecases.build_config.VersionUseCase

import com.obrarix.interactor.device.DeviceInfoUseCase
import com.obrarix.interactor.usecases.settings.CleverPushIdUseCase
import com.obrarix.interactor.usecases.tracking.TrackingUseCase
import com.obrarix.interactor.usecases.user.UserDataUseCase
import com.obrarix.interactor.usecases.user.UserIsLoggedInUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.tracking.ScreenTracking
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.presentation.R

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SettingsContactViewModel(
    private val userDataUseCase: UserDataUseCase,
    private val trackingUseCase: TrackingUseCase,
    versionUseCase: VersionUseCase,
    deviceInfoUseCase: DeviceInfoUseCase,
    private val userIsLoggedInUseCase: UserIsLoggedInUseCase,
    private val cleverPushIdUseCase: CleverPushIdUseCase,
) : ViewModel() {

    /**
     * Build and device values are read once when the ViewModel is created and reused for every
     * email.
     */
    private val versionCode: Int = versionUseCase.versionCode
    private val versionName: String = versionUseCase.versionName
    private val deviceName: String = deviceInfoUseCase.deviceName
    private val userVisibleOsVersion: String = deviceInfoUseCase.userVisibleOsVersion

    val isLoading = MutableLiveData(false)

    fun onContactClicked(context: Context) {
        viewModelScope.launch {
            // first() takes only the current value and stops collecting, so later changes to
            // either flow do not trigger another email.
            val isUserLoggedIn = userIsLoggedInUseCase.isUserLoggedIn().first()
            val cleverPushId = cleverPushIdUseCase.getCleverPushId().first()
            when (isUserLoggedIn) {
                true -> sendEmailWithUserData(context)
                // Without a login the footer gets an empty user id and false for the plus flag.
                false -> sendEmail(context, "", false, cleverPushId)
            }
        }
    }

    private suspend fun sendEmailWithUserData(context: Context) {
        // Loading results only update isLoading and log, while each Success, Error or Empty
        // emission opens the email chooser.
        userDataUseCase.getUserData(forceUpdate = false).collect { appResult ->
            val cleverPushId = cleverPushIdUseCase.getCleverPushId().first()
            isLoading.value = appResult is AppResult.Loading
            when (appResult) {
                is AppResult.Success -> {
                    val user = appResult.value
                    sendEmail(context, user.id, appResult.value.isRpPlusUser, cleverPushId)
                }
                is AppResult.Error,
                is AppResult.Empty,
                -> {
                    // Errors and missing user data fall back to the same anonymous footer as the
                    // logged-out path.
                    sendEmail(context, "", false, cleverPushId)
                }
                is AppResult.Loading -> Log.i(TAG, "Loading user data")
            }
        }
    }

    // Sends a plain-text email with app, device and user details in the body
    private fun sendEmail(context: Context, userId: String?, isRpPlusUser: Boolean, cleverPushId: String?) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:") // only email apps handle this
            putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.contact_recipient)))
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.contact_subject))
            putExtra(Intent.EXTRA_TEXT, getFooterText(context, userId, isRpPlusUser, cleverPushId))
        }

        try {
            // A chooser with a null title is launched from the caller's Context, and an
            // ActivityNotFoundException from it is caught below.
            context.startActivity(Intent.createChooser(intent, null))
            // Tracking comes after startActivity returns, so a failed launch logs no screen view.
            trackScreen()
        } catch (e: ActivityNotFoundException) {
            Log.e(TAG, "Sending email failed. No email clients installed. Message: ${e.message}")
        }
    }

    /**
     * trimIndent drops the blank first and last lines and the shared indentation, so the body
     * opens with three empty lines followed by six detail lines.
     */
    private fun getFooterText(context: Context, userId: String?, isPlusUser: Boolean, cleverPushId: String?) = """
            
            
            
            ${context.getString(R.string.contact_app_version, versionCode.toString(), versionName)}
            ${context.getString(R.string.contact_system, getOsText())}
            ${context.getString(R.string.contact_device_name, deviceName)}
            ${context.getString(R.string.contact_ssoid, userId)}
            ${context.getString(R.string.contact_rp_plus, isPlusUser.toString())}
            ${context.getString(R.string.contact_cleverpush_id, cleverPushId)}
        """.trimIndent()

    /**
     * For example, a userVisibleOsVersion of 14 yields Android 14.
     */
    private fun getOsText() = "$PLATFORM_NAME $userVisibleOsVersion"

    private fun trackScreen() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.ScreenView(ScreenTracking.Contact),
        )
    }

    companion object {
        private const val EMAIL_MIME_TYPE = "message/rfc822"
        private const val PLATFORM_NAME = "Android"
        private const val TAG = "SettingsContactViewModel"
    }
}
