/*
 * Converts Id5Config to and from a JSON object whose appConfig and partner properties are required
 * and whose four string properties are optional. fromJson reads properties in any order and throws
 * at once on a JSON null for a required one. It clears mask bits only for hem, phone and
 * partnerSpecificUserId. When all three appeared it calls the constructor directly; otherwise it
 * calls the defaults constructor by reflection, cached in constructorRef. Either path throws if
 * appConfig or partner never appeared, and toJson writes all six properties in a fixed order.
 */
package de.bravirel.agmasdk.android

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import de.bravirel.agmasdk.android.AgmaSdk.Id5Config
import de.bravirel.agmasdk.android.AgmaSdk.Id5Config.AppConfig
import java.lang.reflect.Constructor

/**
 * Moshi generated adapter for Id5Config
 */
public class AgmaSdk_Id5ConfigJsonAdapter(moshi: Moshi) : JsonAdapter<Id5Config>() {
    /**
     * The index selectName returns picks the branch in fromJson and, for the last three names, the
     * mask bit that is cleared.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appConfig", "partner",
        "domain", "hem", "phone", "partnerSpecificUserId")

    private val appConfigAdapter: JsonAdapter<AppConfig> =
        moshi.adapter(AppConfig::class.java, emptySet(), "appConfig")

    /**
     * Primitive int adapter: partner cannot be null, and fromJson rejects a JSON null read for it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "partner")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "domain")

    @Volatile
    private var constructorRef: Constructor<Id5Config>? = null

    /**
     * Capacity 39 is the exact length: a 21-character prefix, a 17-character type name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AgmaSdk.Id5Config").append(')')
    }

    override fun fromJson(reader: JsonReader): Id5Config {
        var appConfig: AppConfig? = null
        // Boxed and starting at null so that an absent partner can be told apart from any real
        // number after endObject.
        var partner: Int? = null
        var domain: String? = null
        var hem: String? = null
        var phone: String? = null
        var partnerSpecificUserId: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    appConfig = appConfigAdapter.fromJson(reader)
                    if (appConfig == null) {
                        throw Util.unexpectedNull("appConfig", "appConfig", reader)
                    }
                }
                1 -> {
                    partner = intAdapter.fromJson(reader)
                    if (partner == null) {
                        throw Util.unexpectedNull("partner", "partner", reader)
                    }
                }
                2 -> {
                    // Reading domain clears no mask bit, so bit 2 keeps the value it started with.
                    domain = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    hem = nullableStringAdapter.fromJson(reader)
                    mask = (mask and (1 shl 3).inv())
                }
                4 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = (mask and (1 shl 4).inv())
                }
                5 -> {
                    partnerSpecificUserId = nullableStringAdapter.fromJson(reader)
                    mask = (mask and (1 shl 5).inv())
                }
            }
        }
        reader.endObject()
        // 0xffffffc7 has bits 3, 4 and 5 clear and bits 0 to 2 set. Since only those three bits
        // are ever cleared, the direct path runs exactly when hem, phone and partnerSpecificUserId
        // all appeared. For example, with only appConfig, partner and hem, the mask is 0xfffffff7,
        // and the reflective path requests defaults for phone and partnerSpecificUserId.
        return if (mask == 0xffffffc7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            Id5Config(
                appConfig = appConfig ?: throw Util.missingProperty("appConfig", "appConfig",
                    reader),
                partner = partner ?: throw Util.missingProperty("partner", "partner", reader),
                domain = domain,
                hem = hem,
                phone = phone,
                partnerSpecificUserId = partnerSpecificUserId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Id5Config> = this.constructorRef ?:
            Id5Config::class.java.getDeclaredConstructor(AppConfig::class.java,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The missing-property checks run while the arguments are built, before the
            // constructor is invoked, so no Id5Config is created without appConfig and partner.
            localConstructor.newInstance(
                appConfig ?: throw Util.missingProperty("appConfig", "appConfig", reader),
                partner ?: throw Util.missingProperty("partner", "partner", reader),
                domain,
                hem,
                phone,
                partnerSpecificUserId,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Id5Config?) {
        // A null Id5Config is refused instead of being written as JSON null; nullable uses need
        // this adapter wrapped with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Required and optional properties alike are written, in the same order as the options
        // list.
        writer.beginObject()
        writer.name("appConfig")
        appConfigAdapter.toJson(writer, value_.appConfig)
        writer.name("partner")
        intAdapter.toJson(writer, value_.partner)
        writer.name("domain")
        nullableStringAdapter.toJson(writer, value_.domain)
        writer.name("hem")
        nullableStringAdapter.toJson(writer, value_.hem)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("partnerSpecificUserId")
        nullableStringAdapter.toJson(writer, value_.partnerSpecificUserId)
        writer.endObject()
    }
}
