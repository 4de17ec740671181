/*
 * Reads and writes a comment's author, a JSON object with an id and a username, both strings.
 * fromJson keeps only those two keys and skips any others together with their values; toJson emits
 * both in the same order.
 */
package com.obrarix.wrapper.datasourcePrefstorage.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiComment_OwnerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiComment.Owner>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "username")

    /**
     * One string adapter serves both keys; the "id" label only shows up in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * 38 is the exact length of the result: a 21-character prefix, the 16-character type name and
     * a closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ApiComment.Owner").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiComment.Owner {
        var id: String? = null
        var username: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> username = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value, nested or not, must be consumed
                    // before the next hasNext call.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiComment.Owner(
            id = id,
            username = username
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiComment.Owner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }
}
