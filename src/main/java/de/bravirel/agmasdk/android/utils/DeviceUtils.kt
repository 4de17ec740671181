/*
 * Gathers device facts from Android system services, build constants and the advertising ID client
 * into an ORTB2 Device through asOrtb2Device. Each lookup catches its own failures and substitutes
 * a default: 0 pixels, density 1.0, language "en", build fields "unknown", and a null advertising
 * ID.
 */
package de.bravirel.agmasdk.android.utils

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import de.bravirel.agmasdk.android.UserAgentProvider
import de.bravirel.agmasdk.android.ortb2.Device
import java.util.Locale

internal class DeviceUtils(private val context: Context, private val userAgentProvider: UserAgentProvider) {
    /**
     * The cast throws at construction if the context yields no WindowManager.
     */
    private val windowManager: WindowManager = ContextCompat.getSystemService(context, WindowManager::class.java) as WindowManager

    fun getScreenWidth(): Int {
        return try {
            val point = Point()
            // getRealSize reports the full display size in pixels, including the areas covered by
            // system bars.
            windowManager.defaultDisplay.getRealSize(point)
            point.x
        } catch (e: Exception) {
            0
        }
    }

    fun getScreenHeight(): Int {
        return try {
            val point = Point()
            windowManager.defaultDisplay.getRealSize(point)
            point.y
        } catch (e: Exception) {
            0
        }
    }

    fun getScreenDensity(): Double {
        return try {
            // Density is a scale factor; for example, 2.0 means two physical pixels per
            // density-independent pixel. It feeds pxratio.
            context.resources?.displayMetrics?.density?.toDouble() ?: 1.0
        } catch (e: Exception) {
            1.0
        }
    }

    private fun fetchAdvertisingIdInfo(): AdvertisingIdClient.Info? {
        return try {
            // Any exception from this call yields null, which later leaves ifa null and lmt 0.
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: Exception) {
            null
        }
    }

    fun asOrtb2Device(): Device {
        // Fetched once, so that ifa and lmt come from the same lookup.
        val advertisingIdInfo = fetchAdvertisingIdInfo()
        // lmt maps limit-ad-tracking true to 1 and false to 0, and maps missing advertising info
        // to 0. make, model and osv fall back to "unknown".
        return Device(
            language = try {
                Locale.getDefault().language
            } catch (e: Exception) {
                null
            } ?: "en",
            ua = userAgentProvider.getWebSettingsUserAgent(),
            lmt = advertisingIdInfo?.isLimitAdTrackingEnabled?.let { if (it) 1 else 0 } ?: 0,
            sua = null,
            make = safeBuildField(Build.MANUFACTURER, "unknown"),
            model = safeBuildField(Build.MODEL, "unknown"),
            os = "Android",
            osv = safeBuildField(Build.VERSION.RELEASE, "unknown"),
            ifa = advertisingIdInfo?.id,
            pxratio = getScreenDensity(),
            devicetype = getDeviceName(),
            h = getScreenHeight(),
            w = getScreenWidth()
        )
    }

    private fun safeBuildField(string: String?, ifNullOrUnknownValue: String = ""): String? {
        // Null, empty or "unknown" in any case all yield the fallback. For example, "UNKNOWN" with
        // the fallback "unknown" becomes lowercase "unknown".
        return if (string.isNullOrEmpty()) ifNullOrUnknownValue else if (string.equals("unknown", ignoreCase = true)) ifNullOrUnknownValue else string
    }

    companion object {
        fun getDeviceName(): String {
            val locale = Locale.getDefault()
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // The prefix check is case-sensitive. Manufacturer "Google" with model "Pixel 7" gives
            // "Google Pixel 7", while model "Google Pixel" gives "Google Pixel" without repeating
            // the manufacturer.
            return if (model.startsWith(manufacturer)) model.capitalize(locale) else "${manufacturer.capitalize(locale)} $model"
        }
    }
}
