/*
 * Opens an email app chooser for contacting support and fills the body with app version, OS,
 * device name, user id, an isRpPlusUser flag and the cleverPushId. onContactClicked takes one
 * snapshot of login state and cleverPushId. Logged-in users go through sendEmailWithUserData,
 * which follows the user-data flow and keeps isLoading in step with it. Both paths end in
 * sendEmail, which starts the chooser and logs a screen-view event once startActivity returns.
 */
package com.obrarix.wrapper.account.state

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
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.tracking.ScreenTracking
import com.obrarix.wrapper.entities.tracking.TrackingEvent

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SettingsContactViewModel(
    private val userDataUseCase: UserDataUseCase,
    private val trackingUseCase: TrackingUseCase,
    versionUseCase: VersionUseCase,
    deviceInfoUseCase: DeviceInfoUseCase,
    private val userIsLoggedInUseCase: UserIsLoggedInUseCase,
    private val cleverPushIdUseCase: CleverPushIdUseCase
) : ViewModel() {
    companion object {
        private const val PLATFORM_NAME = "Android"
        private const val EMAIL_MIME_TYPE = "message/rfc822"
        private const val TAG = "SettingsContactViewModel"
    }

    /**
     * Read once when the view model is created, so every footer from this instance uses the same
     * version and device values.
     */
    private val versionCode = versionUseCase.getVersionCode()
    private val versionName = versionUseCase.getVersionName()
    private val deviceName = deviceInfoUseCase.deviceName
    private val userVisibleOsVersion = deviceInfoUseCase.userVisibleOsVersion

    private val _isLoading = MutableLiveData(false)
    val isLoading: MutableLiveData<Boolean> get() = _isLoading

    fun onContactClicked(context: Context) {
        viewModelScope.launch {
            // first() suspends until the flow emits once and then stops collecting, so this is a
            // single read rather than a subscription.
            val isLoggedIn = userIsLoggedInUseCase.isUserLoggedIn().first()
            val cleverPushId = cleverPushIdUseCase.getCleverPushId().first()

            if (isLoggedIn) {
                sendEmailWithUserData(context)
            } else {
                // Logged-out users get an empty user id and false for isRpPlusUser, and a null
                // cleverPushId is sent as an empty string.
                sendEmail(context, "", false, cleverPushId ?: "")
            }
        }
    }

    private suspend fun sendEmailWithUserData(context: Context) {
        // collect handles every emission until the flow completes or viewModelScope is cancelled,
        // and sendEmail runs once for each Success, Error or Empty emission.
        userDataUseCase.getUserData(false).collect { data ->
            val cleverPushId = cleverPushIdUseCase.getCleverPushId().first()

            // isLoading is true only while the latest emission is Loading; for example, Loading
            // then Success sets it to true and then to false.
            isLoading.value = data is AppResult.Loading
            when (data) {
                is AppResult.Success -> {
                    // A null id is written into the footer as an empty string.
                    val userId = data.value.id ?: ""
                    val isRpPlusUser = data.value.isRpPlusUser
                    sendEmail(context, userId, isRpPlusUser, cleverPushId ?: "")
                }

                is AppResult.Error, is AppResult.Empty -> sendEmail(context, "", false, cleverPushId ?: "")
                is AppResult.Loading -> {
                    Log.i(TAG, "Loading user data")
                }
            }
        }
    }

    internal fun sendEmail(context: Context, userId: String, isRpPlusUser: Boolean, cleverPushId: String) {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            putExtra(
                Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.contact_recipient))
            )
            putExtra(
                Intent.EXTRA_SUBJECT, context.getString(R.string.contact_subject)
            )
            putExtra(
                Intent.EXTRA_TEXT, getFooterText(context, userId, isRpPlusUser, cleverPushId)
            )
            // ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle mailto.
            // The recipient, subject and body travel in the extras.
            data = Uri.parse("mailto:")
        }
        try {
            context.startActivity(Intent.createChooser(emailIntent, null))
            // Runs only if startActivity did not throw. On ActivityNotFoundException the failure
            // is only logged and nothing is tracked.
            trackScreen()
        } catch (e: ActivityNotFoundException) {
            Log.e(TAG, "Sending email failed. No email clients installed. Message: " + e.message)
        }
    }

    private fun getFooterText(context: Context, userId: String, isRpPlusUser: Boolean, cleverPushId: String): String {
        // trimIndent drops the empty first line and the blank last line, then strips the shared
        // indentation. The body therefore starts with three empty lines followed by six label
        // lines.
        return """
            
            
            
            ${context.getString(R.string.contact_app_version, versionCode.toString(), versionName)}
            ${context.getString(R.string.contact_system, getOsText())}
            ${context.getString(R.string.contact_device_name, deviceName)}
            ${context.getString(R.string.contact_ssoid, userId)}
            ${context.getString(R.string.contact_rp_plus, isRpPlusUser.toString())}
            ${context.getString(R.string.contact_cleverpush_id, cleverPushId)}
        """.trimIndent()
    }

    private fun trackScreen() {
        trackingUseCase.logTrackEvent(
            TrackingEvent.ScreenView(
                ScreenTracking.Contact
            )
        )
    }

    private fun getOsText(): String {
        // For example, a userVisibleOsVersion of "14" gives "Android 14".
        return "$PLATFORM_NAME $userVisibleOsVersion"
    }
}
