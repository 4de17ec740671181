/*
 * Converts EndpointConfig to and from a JSON object with two optional string properties, agmaUrl
 * and agmaPingUrl, which share one nullable String adapter. fromJson clears a mask bit for each
 * property that appears. When both are present it calls the constructor directly. Otherwise it
 * calls the defaults constructor by reflection, cached in constructorRef, so absent properties
 * take their declared defaults. toJson writes both properties in a fixed order.
 */
package de.bravirel.agmasdk.android

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import de.bravirel.agmasdk.android.AgmaSdk.EndpointConfig
import java.lang.reflect.Constructor

/**
 * JsonAdapter for EndpointConfig
 */
public class AgmaSdk_EndpointConfigJsonAdapter(moshi: Moshi) : JsonAdapter<EndpointConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("agmaUrl", "agmaPingUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "agmaUrl")

    @Volatile
    private var constructorRef: Constructor<EndpointConfig>? = null

    /**
     * Capacity 44 is the exact length: a 21-character prefix, a 22-character type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AgmaSdk.EndpointConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): EndpointConfig {
        var agmaUrl: String? = null
        var agmaPingUrl: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    agmaUrl = nullableStringAdapter.fromJson(reader)
                    // A present property clears its bit even when the value read is null, so an
                    // explicit null overrides the default while an absent key keeps it.
                    mask = (mask and (1 shl 0).inv())
                }
                1 -> {
                    agmaPingUrl = nullableStringAdapter.fromJson(reader)
                    mask = (mask and (1 shl 1).inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both clear, that is, both keys appeared; with only
        // agmaUrl present the mask is 0xfffffffe, and the default supplies agmaPingUrl.
        return if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            EndpointConfig(
                agmaUrl = agmaUrl,
                agmaPingUrl = agmaPingUrl
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<EndpointConfig> = this.constructorRef ?:
            EndpointConfig::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that identifies the defaults
            // constructor, and mask tells it which arguments to replace with defaults.
            localConstructor.newInstance(
                agmaUrl,
                agmaPingUrl,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EndpointConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agmaUrl")
        nullableStringAdapter.toJson(writer, value_.agmaUrl)
        writer.name("agmaPingUrl")
        nullableStringAdapter.toJson(writer, value_.agmaPingUrl)
        writer.endObject()
    }
}
