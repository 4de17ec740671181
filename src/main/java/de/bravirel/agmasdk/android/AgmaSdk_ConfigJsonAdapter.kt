/*
 * Converts an AgmaSdk Config to and from a JSON object. Each property is handled by a Moshi
 * adapter obtained once in the constructor. fromJson reads names in any order, skips unknown ones,
 * and records in a bit mask which of the nine defaulted properties appeared. If all of them
 * appeared it calls the Config constructor directly. Otherwise it calls Config's defaults
 * constructor by reflection, cached in constructorRef, so absent properties take their Kotlin
 * default values. toJson writes all ten properties in a fixed order, and code is the only property
 * that must always be present.
 */
package de.bravirel.agmasdk.android

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import de.bravirel.agmasdk.android.AgmaSdk.Config
import de.bravirel.agmasdk.android.AgmaSdk.EndpointConfig
import de.bravirel.agmasdk.android.AgmaSdk.Id5Config
import de.bravirel.agmasdk.android.ortb2.App
import de.bravirel.agmasdk.android.ortb2.User
import java.lang.reflect.Constructor
import java.net.URI

/**
 * JsonAdapter for Config
 */
class AgmaSdk_ConfigJsonAdapter(moshi: Moshi) : JsonAdapter<Config>() {
    /**
     * The position of each name sets the index selectName returns, and that index is also the mask
     * bit the property clears in fromJson, so reordering these names means changing the when
     * branches and the mask constant together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "serverUrl",
        "consentString", "app", "user", "flushThreshold", "enforceAgmaVendor", "loggingEnabled",
        "id5Config", "debugEndpoints")

    /**
     * Adapter for the required code property; fromJson treats a null returned from it as an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    private val nullableURIAdapter: JsonAdapter<URI?> = moshi.adapter(URI::class.java, emptySet(),
        "serverUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "consentString")

    private val nullableAppAdapter: JsonAdapter<App?> = moshi.adapter(App::class.java, emptySet(),
        "app")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(),
        "user")

    /**
     * Uses the boxed Int type so that an explicit JSON null can be carried through for
     * flushThreshold.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "flushThreshold")

    /**
     * One primitive boolean adapter is shared by enforceAgmaVendor and loggingEnabled.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enforceAgmaVendor")

    private val nullableId5ConfigAdapter: JsonAdapter<Id5Config?> =
        moshi.adapter(Id5Config::class.java, emptySet(), "id5Config")

    private val nullableEndpointConfigAdapter: JsonAdapter<EndpointConfig?> =
        moshi.adapter(EndpointConfig::class.java, emptySet(), "debugEndpoints")

    @Volatile
    private var constructorRef: Constructor<Config>? = null

    /**
     * Capacity 36 is the exact length: 21 characters of prefix, 14 for the type name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AgmaSdk.Config").append(')')
    }

    override fun fromJson(reader: JsonReader): Config {
        var code: String? = null
        var serverUrl: URI? = null
        var consentString: String? = null
        var app: App? = null
        var user: User? = null
        var flushThreshold: Int? = null
        // These start as false only as placeholders for the defaults constructor's primitive
        // boolean parameters; while their mask bits stay set, the constructor ignores these values
        // and uses the declared defaults.
        var enforceAgmaVendor: Boolean? = false
        var loggingEnabled: Boolean? = false
        var id5Config: Id5Config? = null
        var debugEndpoints: EndpointConfig? = null
        // All 32 bits set means every parameter takes its default, and each branch below clears
        // the bit matching its option index once that property is read; code never clears bit 0
        // because it has no default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names yield -1 and their values are discarded, so extra JSON keys never fail
            // the read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    // An explicit null for code fails here, before the rest of the object is read,
                    // while an absent code is caught only after endObject.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                1 -> {
                    serverUrl = nullableURIAdapter.fromJson(reader)
                    // Bit i matches parameter position i of Config, and clearing it tells the
                    // defaults constructor to use the passed value, even a null one, instead of
                    // the default.
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    consentString = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    app = nullableAppAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    user = nullableUserAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    flushThreshold = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    enforceAgmaVendor = booleanAdapter.fromJson(reader)
                    // A JSON null for a boolean is an error rather than a fallback to the default.
                    if (enforceAgmaVendor == null) {
                        throw Util.unexpectedNull("enforceAgmaVendor", "enforceAgmaVendor", reader)
                    }
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    loggingEnabled = booleanAdapter.fromJson(reader)
                    if (loggingEnabled == null) {
                        throw Util.unexpectedNull("loggingEnabled", "loggingEnabled", reader)
                    }
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    id5Config = nullableId5ConfigAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    debugEndpoints = nullableEndpointConfigAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffc01 has bits 1 through 9 clear and bit 0 set, so this path runs only when every
        // one of the nine defaulted properties appeared. For example, an object with only code and
        // serverUrl leaves the mask at 0xfffffffd, which takes the reflective path with bits 2 to
        // 9 still requesting defaults.
        if (mask == 0xfffffc01.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (code == null) {
                throw Util.missingProperty("code", "code", reader)
            } else {
                return Config(
                    code = code,
                    serverUrl = serverUrl,
                    consentString = consentString,
                    app = app,
                    user = user,
                    flushThreshold = flushThreshold,
                    enforceAgmaVendor = enforceAgmaVendor!!,
                    loggingEnabled = loggingEnabled!!,
                    id5Config = id5Config,
                    debugEndpoints = debugEndpoints
                )
            }
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Config> = this.constructorRef ?:
                Config::class.java.getDeclaredConstructor(String::class.java, URI::class.java,
                    String::class.java, App::class.java, User::class.java,
                    Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Id5Config::class.java, EndpointConfig::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Caching the constructor lets later reads skip the reflective lookup.
                    this.constructorRef = it
                }
             // Arguments follow the declared parameter order, then come the mask and a null for
             // the trailing marker parameter; the code check still runs here because code is
             // required on both paths.
             return localConstructor.newInstance(
                 if (code == null) throw Util.missingProperty("code", "code", reader) else code,
                 serverUrl,
                 consentString,
                 app,
                 user,
                 flushThreshold,
                 enforceAgmaVendor,
                 loggingEnabled,
                 id5Config,
                 debugEndpoints,
                 mask,
                 null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Config?) {
        if (value_ == null) {
            // A null Config is refused instead of being written as JSON null, so callers that need
            // nullable values wrap this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in the order of the options list, including null ones, which
        // pass through the nullable adapters; whether a null appears in the output is left to the
        // writer.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("serverUrl")
        nullableURIAdapter.toJson(writer, value_.serverUrl)
        writer.name("consentString")
        nullableStringAdapter.toJson(writer, value_.consentString)
        writer.name("app")
        nullableAppAdapter.toJson(writer, value_.app)
        writer.name("user")
        nullableUserAdapter.toJson(writer, value_.user)
        writer.name("flushThreshold")
        nullableIntAdapter.toJson(writer, value_.flushThreshold)
        writer.name("enforceAgmaVendor")
        booleanAdapter.toJson(writer, value_.enforceAgmaVendor)
        writer.name("loggingEnabled")
        booleanAdapter.toJson(writer, value_.loggingEnabled)
        writer.name("id5Config")
        nullableId5ConfigAdapter.toJson(writer, value_.id5Config)
        writer.name("debugEndpoints")
        nullableEndpointConfigAdapter.toJson(writer, value_.debugEndpoints)
        writer.endObject()
    }
}
