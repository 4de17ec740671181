/*
 * Reads and writes ApiAuthor as a JSON object through Moshi. fromJson keeps the last value seen
 * for the name key, leaves it null when the key is missing, and skips every other key together
 * with its value. toJson always writes the name key, as null when no name is set.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiAuthorJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ApiAuthor>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(),
      "name"
    )

    override fun fromJson(reader: JsonReader): ApiAuthor {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for the name key and -1 for any other key, so these two
            // branches cover every case.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiAuthor(
                name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiAuthor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(ApiAuthor)") }
}
