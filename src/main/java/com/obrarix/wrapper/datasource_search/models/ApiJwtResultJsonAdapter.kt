/*
 * Converts ApiJwtResult to and from a JSON object with a single token key. The string value goes
 * through a nullable String adapter taken from the Moshi instance passed in. When reading, keys
 * are scanned in any order, unknown keys are skipped, and a token that is absent stays null. When
 * writing, the token key is always emitted with the stored value.
 */
package com.obrarix.wrapper.datasource_search.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiJwtResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiJwtResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiJwtResult").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiJwtResult {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 when the key is token and -1 for any other key. If token
            // appears twice, the later value wins.
            when (reader.selectName(options)) {
                0 -> token = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The name and its value are both skipped, so the reader lands on the next key
                    // whatever the value's shape.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiJwtResult(
            token = token
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiJwtResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
