/*
 * Generated Moshi adapter for AnalyticsEvent. fromJson reads the object into local vars and uses
 * the bitmask i to track which of the two defaulted properties, batchId and sessionElapsedMs, were
 * present. When both were present it calls the primary constructor. Otherwise it calls the Kotlin
 * synthetic default constructor by reflection, so absent properties get their declared defaults,
 * and that Constructor is looked up once and cached in constructorRef. toJson writes all ten
 * properties in declaration order.
 */
package de.bravirel.agmasdk.android

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import de.bravirel.agmasdk.android.ortb2.App
import de.bravirel.agmasdk.android.ortb2.Device
import de.bravirel.agmasdk.android.ortb2.User
import java.lang.reflect.Constructor

class AnalyticsEventJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticsEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("consent",
            "id",
            "agmaDeviceId",
            "code",
            "batchId",
            "app",
            "device",
            "user",
            "createdAt",
            "sessionElapsedMs")
    /**
     * One nullable String adapter serves consent, agmaDeviceId and batchId, while the non-null
     * stringAdapter serves id, code and createdAt.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "consent")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableAppAdapter: JsonAdapter<App?> = moshi.adapter(App::class.java, emptySet(), "app")
    private val nullableDeviceAdapter: JsonAdapter<Device?> = moshi.adapter(Device::class.java, emptySet(), "device")
    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(), "user")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "sessionElapsedMs")
    override fun toString(): String = "GeneratedJsonAdapter(AnalyticsEvent)"
    override fun fromJson(reader: JsonReader): AnalyticsEvent {
        reader.beginObject()
        var consent: String? = null
        var id: String? = null
        var agmaDeviceId: String? = null
        var code: String? = null
        var batchId: String? = null
        var app: App? = null
        var device: Device? = null
        var user: User? = null
        var createdAt: String? = null
        var sessionElapsedMs: Long? = null
        // A set bit k means constructor parameter k still needs its default. Starting from -1 sets
        // every bit, and only bit 4 (0x10, batchId) and bit 9 (0x200, sessionElapsedMs) are ever
        // cleared.
        var i = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Nullable properties accept an explicit JSON null, and if absent they stay null
                // without touching the mask.
                0 -> consent = nullableStringAdapter.fromJson(reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> agmaDeviceId = nullableStringAdapter.fromJson(reader)
                3 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                4 -> {
                    batchId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as supplied and overrides the default.
                    i = i and 0x10.inv()
                }
                5 -> app = nullableAppAdapter.fromJson(reader)
                6 -> device = nullableDeviceAdapter.fromJson(reader)
                7 -> user = nullableUserAdapter.fromJson(reader)
                8 -> createdAt = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                9 -> {
                    sessionElapsedMs = nullableLongAdapter.fromJson(reader)
                    i = i and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // Both defaulted fields were present, so the primary constructor can be used directly
        if (i == -529) {
            return AnalyticsEvent(
                    consent = consent,
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    agmaDeviceId = agmaDeviceId,
                    code = code ?: throw Util.missingProperty("code", "code", reader),
                    batchId = batchId,
                    app = app,
                    device = device,
                    user = user,
                    createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                    sessionElapsedMs = sessionElapsedMs
            )
        } else {
            // The synthetic constructor takes the ten properties, then the int mask, then the
            // marker. For example, if only batchId is missing, i is -513 with bit 4 still set, so
            // batchId takes its default null.
            @Suppress("unchecked_cast")
            val constructorRef = this.constructorRef ?: AnalyticsEvent::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    App::class.java,
                    Device::class.java,
                    User::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter. Required properties are still
            // null-checked here, so a missing id, code or createdAt throws before the constructor
            // runs.
            return constructorRef.newInstance(
                    consent,
                    id ?: throw Util.missingProperty("id", "id", reader),
                    agmaDeviceId,
                    code ?: throw Util.missingProperty("code", "code", reader),
                    batchId,
                    app,
                    device,
                    user,
                    createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                    sessionElapsedMs,
                    i,
                    null)
        }
    }

    /**
     * Nullable properties go through the nullable adapters, so a null consent, app or
     * sessionElapsedMs is handed to the writer as null rather than failing. stringAdapter is used
     * only for the three non-null properties.
     */
    override fun toJson(writer: JsonWriter, value_: AnalyticsEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consent")
        nullableStringAdapter.toJson(writer, value_.consent)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("agmaDeviceId")
        nullableStringAdapter.toJson(writer, value_.agmaDeviceId)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("batchId")
        nullableStringAdapter.toJson(writer, value_.batchId)
        writer.name("app")
        nullableAppAdapter.toJson(writer, value_.app)
        writer.name("device")
        nullableDeviceAdapter.toJson(writer, value_.device)
        writer.name("user")
        nullableUserAdapter.toJson(writer, value_.user)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("sessionElapsedMs")
        nullableLongAdapter.toJson(writer, value_.sessionElapsedMs)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<AnalyticsEvent>? = null
}
