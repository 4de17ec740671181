/*
 * Converts between a JSON object and ApiAccordion.Content, reading the keys length, html and links
 * in any order and writing them back in that fixed order. Each value goes through a nullable
 * adapter taken from the Moshi instance once, at construction. Nested ApiLink items are therefore
 * parsed by whatever adapter Moshi resolves for that type.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiAccordion_ContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAccordion.Content>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is length, 1 is html and 2
     * is links.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("length", "html", "links")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "length")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "html")

    private val nullableListOfApiLinkAdapter: JsonAdapter<List<ApiLink>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiLink::class.java),
            emptySet(), "links")

    /**
     * A capacity of 42 is the exact length of the result: 21 characters of prefix, 20 of type name
     * and 1 closing bracket.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ApiAccordion.Content").append(')')
        }

    override fun fromJson(reader: JsonReader): ApiAccordion.Content {
        // A key absent from the input leaves its field null, and a repeated key keeps its last
        // value.
        var length: Int? = null
        var html: String? = null
        var links: List<ApiLink>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> length = nullableIntAdapter.fromJson(reader)
                1 -> html = nullableStringAdapter.fromJson(reader)
                2 -> links = nullableListOfApiLinkAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs only after hasNext turns false, so every name, known or skipped, has been
        // consumed by then.
        reader.endObject()
        return ApiAccordion.Content(
            length = length,
            html = html,
            links = links
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiAccordion.Content?) {
        // Only a null root is rejected here; null fields inside are passed on to the nullable
        // adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("length")
        // Whether a null field is written as null or dropped with its name depends on the writer's
        // serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.length)
        writer.name("html")
        nullableStringAdapter.toJson(writer, value_.html)
        writer.name("links")
        nullableListOfApiLinkAdapter.toJson(writer, value_.links)
        writer.endObject()
    }
}
