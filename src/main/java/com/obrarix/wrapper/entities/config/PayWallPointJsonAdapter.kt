/*
 * Reads and writes a PayWallPoint as a JSON object through Moshi's streaming reader and writer.
 * Each key is matched by its index in a prebuilt options list, and each value is handed to a
 * nullable adapter taken from the supplied Moshi instance.
 */
package com.obrarix.wrapper.entities.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PayWallPointJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayWallPoint>() {
    /**
     * The index order here must match the branches in fromJson, where 0 is text and 1 is included.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "included")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "text")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
        emptySet(), "included")

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PayWallPoint").append(')')
    }

    public override fun fromJson(reader: JsonReader): PayWallPoint {
        var text: String? = null
        var included: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An absent key leaves its field null, and a repeated key keeps the last value read.
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> included = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PayWallPoint(
            text = text,
            included = included
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PayWallPoint?) {
        // A null point is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("included")
        nullableBooleanAdapter.toJson(writer, value_.included)
        writer.endObject()
    }
}
