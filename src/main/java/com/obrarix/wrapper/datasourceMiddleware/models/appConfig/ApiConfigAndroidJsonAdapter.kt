/*
 * Converts ApiConfigAndroid to and from JSON with Moshi. The two field adapters are made once in
 * the constructor. fromJson matches keys by index against options, skips unknown ones, and builds
 * the object from whatever was read. toJson writes min and then forceUpdate.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.appConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiConfigAndroidJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiConfigAndroid>() {
    /**
     * Index 0 is min and index 1 is forceUpdate, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min", "forceUpdate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "min")

    /**
     * The parameterized MutableList of String type lets Moshi build the list element by element; a
     * JSON null gives a null list.
     */
    private val nullableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "forceUpdate")

    /**
     * 38 is the exact length of "GeneratedJsonAdapter(ApiConfigAndroid)": 21 + 16 + 1 characters.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ApiConfigAndroid").append(')') }

    /**
     * Absent keys leave both values null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ApiConfigAndroid {
        var min: String? = null
        var forceUpdate: MutableList<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> min = nullableStringAdapter.fromJson(reader)
                1 -> forceUpdate = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiConfigAndroid(
            min = min,
            forceUpdate = forceUpdate
        )
    }

    /**
     * A null value throws at once, before anything is written, so the writer is left untouched.
     */
    override fun toJson(writer: JsonWriter, value_: ApiConfigAndroid?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min")
        nullableStringAdapter.toJson(writer, value_.min)
        writer.name("forceUpdate")
        nullableListOfStringAdapter.toJson(writer, value_.forceUpdate)
        writer.endObject()
    }
}
