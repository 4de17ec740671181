/*
 * Reads and writes Header JSON, and on reading falls back to the data class defaults for "alg" or
 * "typ" when a key is absent. fromJson records which keys arrived in a bit mask. It then calls the
 * plain constructor when both keys were read, or Kotlin's default-arguments constructor, looked up
 * by reflection and cached, when either was missing.
 */
package com.obrarix.wrapper.datasourcePrefstorage.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HeaderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Header>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "alg",
            "typ",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "algorithm",
        )

    @Volatile
    private var constructorRef: Constructor<Header>? = null

    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("Header").append(')') }

    override fun fromJson(reader: JsonReader): Header {
        var algorithm: String? = null
        var type: String? = null
        // The mask starts with every bit set; bit 0 is cleared once "alg" is read and bit 1 once
        // "typ" is read, and a set bit tells the defaults constructor to use that parameter's
        // default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike in the other adapters, an explicit JSON null here is an error rather
                    // than a fallback to the default.
                    algorithm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("algorithm", "alg", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "typ", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if only "alg" is read, the mask is 0xfffffffe and bit 1 is still set, so type
        // takes its default while algorithm keeps the parsed value.
        return if (mask == 0xfffffffc.toInt()) {
            Header(
                algorithm = algorithm!!,
                type = type!!,
            )
        } else {
            val localConstructorRef =
                this.constructorRef ?: Header::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            localConstructorRef.newInstance(
                algorithm,
                type,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: Header?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alg")
        stringAdapter.toJson(writer, value.algorithm)
        writer.name("typ")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
