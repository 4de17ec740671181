/*
 * Holds one analytics event: a consent string, an event code, app, device and user context and a
 * creation timestamp string. It is serialized through the generated AnalyticsEventJsonAdapter, its
 * identity rests on id alone, and a companion factory builds random instances for tests.
 */
package de.bravirel.agmasdk.android

import com.squareup.moshi.JsonClass
import de.bravirel.agmasdk.android.ortb2.App
import de.bravirel.agmasdk.android.ortb2.Device
import de.bravirel.agmasdk.android.ortb2.User
import de.bravirel.agmasdk.android.utils.DateUtils
import de.bravirel.agmasdk.android.utils.random
import java.util.Date
import java.util.UUID

@JsonClass(generateAdapter = true)
data class AnalyticsEvent (
        val consent: String?,
        val id: String,
        val agmaDeviceId: String?,
        val code: String,
        val batchId: String? = null,
        val app: App?,
        val device: Device?,
        val user: User?,
        val createdAt: String,
        val sessionElapsedMs: Long? = null
) {
    /**
     * Two events with the same id are equal even if every other field differs, so sets and map
     * keys holding events collapse them by id. hashCode below follows the same rule, keeping the
     * equals/hashCode contract.
     */
    override fun equals(other: Any?): Boolean {
        if (other is AnalyticsEvent) {
            return other.id == id
        }
        return false
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "AnalyticsEvent(consent=$consent, id=$id, agmaDeviceId=$agmaDeviceId, code=$code, batchId=$batchId, app=$app, device=$device, user=$user, createdAt=$createdAt, sessionElapsedMs=$sessionElapsedMs)"
    }

    companion object {
        /**
         * Each call draws fresh UUIDs for id and the nested ids, so generated events in practice
         * compare unequal. App and user get only their first positional field set, and the device
         * fields are all null.
         */
        fun randomEventForTesting(): AnalyticsEvent {
            return AnalyticsEvent(
                    consent = String.random(30),
                    id = UUID.randomUUID().toString(),
                    agmaDeviceId = UUID.randomUUID().toString(),
                    code = String.random(10),
                    batchId = UUID.randomUUID().toString(),
                    app = App(UUID.randomUUID().toString(), null, null, null, null, null, null, null, null, null,
                            null, null, null),
                    device = Device(null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null),
                    user = User(UUID.randomUUID().toString(), null, null, null, null, null, null),
                    createdAt = DateUtils.isoStringFromDate(Date()),
                    sessionElapsedMs = null,
            )
        }
    }
}
