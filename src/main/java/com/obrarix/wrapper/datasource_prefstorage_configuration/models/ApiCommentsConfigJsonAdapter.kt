/*
 * Reads and writes `ApiCommentsConfig` as a JSON object. `fromJson` matches each key against a
 * fixed option list, fills local variables and builds the object only after the closing brace.
 * `toJson` writes both fields in a fixed order. Both fields go through one nullable String
 * adapter.
 */
package com.obrarix.wrapper.datasource_prefstorage_configuration.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "PropertyName")
class ApiCommentsConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCommentsConfig>() {
    /**
     * Positions here must match the `when` branches in `fromJson`: 0 is the headline and 1 is the
     * text.
     */
    private val options = JsonReader.Options.of(
        "stateTextClosedHeadline", "stateTextClosedText",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "stateTextClosedHeadline")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ApiCommentsConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiCommentsConfig {
        var stateTextClosedHeadline: String? = null
        var stateTextClosedText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key missing from the input leaves its field null, and a repeated key keeps the
            // last value read.
            when (reader.selectName(options)) {
                0 -> stateTextClosedHeadline = nullableStringAdapter.fromJson(reader)
                1 -> stateTextClosedText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiCommentsConfig(
            stateTextClosedHeadline = stateTextClosedHeadline,
            stateTextClosedText = stateTextClosedText,
        )
    }

    /**
     * A null top-level value throws instead of writing JSON null, so callers needing that must
     * wrap this adapter with `nullSafe()`.
     */
    override fun toJson(writer: JsonWriter, value_: ApiCommentsConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stateTextClosedHeadline")
        nullableStringAdapter.toJson(writer, value_.stateTextClosedHeadline)
        writer.name("stateTextClosedText")
        nullableStringAdapter.toJson(writer, value_.stateTextClosedText)
        writer.endObject()
    }
}
