/*
 * Converts ApiUserTokenBody to and from a JSON object with Moshi. It reads keys by their position
 * in a fixed name list and hands string and nested data values to adapters taken from the Moshi
 * instance. fromJson records in a bit mask which defaulted properties were present, then picks
 * either the plain constructor or a reflective defaults constructor, which it caches. toJson
 * writes every property, defaults included, so its output always carries all four keys.
 */
package com.obrarix.wrapper.datasource_rp.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiUserTokenBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiUserTokenBody>() {
    /**
     * Order matters: selectName returns the index in this list, so cases 0 to 3 in fromJson map to
     * email, password, grant_type and data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "grant_type",
            "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "email")

    private val dataAdapter: JsonAdapter<ApiUserTokenBody.Data> =
            moshi.adapter(ApiUserTokenBody.Data::class.java, emptySet(), "data")

    /**
     * Cached lookup of the defaults constructor; it is volatile so other threads see it, and a
     * race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiUserTokenBody>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ApiUserTokenBody").append(')') }

    override fun fromJson(reader: JsonReader): ApiUserTokenBody {
        reader.beginObject()
        var email: String? = null
        var password: String? = null
        var grantType: String? = null
        var `data`: ApiUserTokenBody.Data? = null
        // All bits start set; bit 2 (grantType) and bit 3 (data) are cleared when their key is
        // read, matching their parameter positions.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                            "email", reader)
                }
                1 -> {
                    password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                            "password", reader)
                }
                2 -> {
                    // An explicit JSON null throws rather than falling back to the default, and a
                    // repeated key overwrites the earlier value.
                    grantType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "grantType", "grant_type", reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    `data` = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                            "data", reader)
                    mask = mask and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // -13 is -1 with bits 0x4 and 0x8 cleared, so both defaulted values arrived and the casts
        // cannot fail; a missing email or password still throws here.
        if (mask == -13) {
            @Suppress("UNCHECKED_CAST")
            return ApiUserTokenBody(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                password = password ?: throw Util.missingProperty("password", "password",
                        reader),
                grantType = grantType as String,
                `data` = `data` as ApiUserTokenBody.Data
            )
        } else {
            // Otherwise the set bits tell the defaults constructor which arguments to replace:
            // JSON with only email and password leaves mask at -1, which yields grant type
            // "password" and a default Data, and null fills the marker slot.
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            val localConstructor: Constructor<ApiUserTokenBody> = this.constructorRef ?:
                    ApiUserTokenBody::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, 
            String::class.java, ApiUserTokenBody.Data::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                email ?: throw Util.missingProperty("email", "email", reader),
                password ?: throw Util.missingProperty("password", "password", reader),
                grantType,
                `data`,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiUserTokenBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("grant_type")
        stringAdapter.toJson(writer, value.grantType)
        writer.name("data")
        dataAdapter.toJson(writer, value.`data`)
        writer.endObject()
    }
}
