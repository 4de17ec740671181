/*
 * Reads and writes ApiError as a JSON object with three optional string members: message, key and
 * space. fromJson walks the object once and matches each name to its index in options. Every value
 * goes through one shared nullable string adapter, and toJson writes all three names in a fixed
 * order.
 */
package com.obrarix.wrapper.datasource_rp.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiError>() {

    /**
     * The order here fixes the indices that selectName returns and that fromJson's branches match:
     * 0 is message, 1 is key and 2 is space.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "key", "space")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ApiError").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiError {
        // A member that is absent or JSON null leaves its local null, and a name that repeats
        // keeps its last value.
        var message: String? = null
        var key: String? = null
        var space: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> key = nullableStringAdapter.fromJson(reader)
                2 -> space = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiError(
            message = message,
            key = key,
            space = space,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("space")
        nullableStringAdapter.toJson(writer, value_.space)
        writer.endObject()
    }
}
