/*
 * Holds the four required fields of a request body, id, app, device and user, which Moshi
 * serializes to JSON.
 */
package de.bravirel.agmasdk.android.prebid

import com.squareup.moshi.JsonClass
import de.bravirel.agmasdk.android.ortb2.App
import de.bravirel.agmasdk.android.ortb2.Device
import de.bravirel.agmasdk.android.ortb2.User

@JsonClass(generateAdapter = true)
internal data class PrebidSdkRequest(
    val id: String,
    val app: App,
    val device: Device,
    val user: User
)
