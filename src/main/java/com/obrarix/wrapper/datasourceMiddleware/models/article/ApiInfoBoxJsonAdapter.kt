/*
 * Converts ApiInfoBox to and from JSON with Moshi's streaming API and hands the single content
 * list to an adapter for List<ApiInfoItem>. Reading ignores every key except "content", and
 * writing always names that one key.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiInfoBoxJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiInfoBox>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "content",
        )
    private val nullableListOfApiInfoItemAdapter: JsonAdapter<List<ApiInfoItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiInfoItem::class.java,
            ),
            emptySet(),
            "content",
        )

    /**
     * Capacity 32 equals the output length: 21 for "GeneratedJsonAdapter(", 10 for "ApiInfoBox"
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ApiInfoBox").append(')')
    }

    /**
     * Returns a box with null content when the key is absent; if "content" appears twice, the
     * later list wins.
     */
    override fun fromJson(reader: JsonReader): ApiInfoBox {
        var content: List<ApiInfoItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = nullableListOfApiInfoItemAdapter.fromJson(reader)
                -1 -> {
                    // Skipping the unmatched name and then its value keeps the reader lined up on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiInfoBox(
            content = content,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiInfoBox?,
    ) {
        // A null box is only written through a nullSafe wrapper, which handles it before this
        // check.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableListOfApiInfoItemAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
