/*
 * Reads and writes ApiUserTokenBody.Data as a JSON object with a single client key, skipping any
 * other keys. A bit mask records whether client was present, which chooses between the plain
 * constructor and a cached reflective one that applies the property default.
 */
package com.obrarix.wrapper.datasource_rp.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiUserTokenBody_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiUserTokenBody.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("client")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "client")

    @Volatile
    private var constructorRef: Constructor<ApiUserTokenBody.Data>? = null

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ApiUserTokenBody.Data").append(')') }

    override fun fromJson(reader: JsonReader): ApiUserTokenBody.Data {
        reader.beginObject()
        var client: String? = null
        // Bit 0 stands for client, the only parameter, and it is cleared once the key is read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for client throws instead of taking the default.
                    client = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("client",
                            "client", reader)
                    mask = mask and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so client is non-null and the cast holds.
        if (mask == -2) {
            @Suppress("UNCHECKED_CAST")
            return ApiUserTokenBody.Data(
                client = client as String
            )
        } else {
            // When client is absent the mask stays -1, so the defaults constructor, looked up once
            // and then cached, supplies the default client value; for {} the result equals Data().
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            val localConstructor: Constructor<ApiUserTokenBody.Data> = this.constructorRef ?:
                    ApiUserTokenBody.Data::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructor.newInstance(
                client,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiUserTokenBody.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client")
        stringAdapter.toJson(writer, value.client)
        writer.endObject()
    }
}
