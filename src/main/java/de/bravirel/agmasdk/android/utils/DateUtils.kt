package de.bravirel.agmasdk.android.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Timestamps for events, pings and ID5 payloads, as ISO 8601 strings in UTC.
 */
object DateUtils {
    fun isoStringFromDate(date: Date): String {
        // A new format on each call, because SimpleDateFormat is not thread-safe. Locale.US keeps
        // the digits ASCII, and the output has milliseconds, as in yyyy-MM-ddTHH:mm:ss.SSSZ.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        // Without this the device's zone would be printed under the literal 'Z'.
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(date)
    }
}
