/*
 * Converts between a JSON object and ApiAccordion.Element, which holds an optional heading and a
 * list of Content entries. fromJson fills both fields from keys in any order and ignores every
 * other key, while toJson always emits heading and then content. Content entries go through the
 * list adapter Moshi resolves at construction, so their shape is decided by the Content adapter
 * that Moshi holds.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiAccordion_ElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAccordion.Element>() {
    /**
     * Index 0 maps to heading and index 1 to content in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "content")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "heading")

    private val nullableListOfContentAdapter: JsonAdapter<List<ApiAccordion.Content>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiAccordion.Content::class.java), emptySet(), "content")

    /**
     * A capacity of 42 matches the result: 21 characters of prefix, 20 of type name and 1 bracket.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ApiAccordion.Element").append(')')
        }

    override fun fromJson(reader: JsonReader): ApiAccordion.Element {
        var heading: String? = null
        var content: List<ApiAccordion.Content>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> heading = nullableStringAdapter.fromJson(reader)
                // A JSON null here leaves content null rather than an empty list.
                1 -> content = nullableListOfContentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiAccordion.Element(
            heading = heading,
            content = content
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiAccordion.Element?) {
        // Nested nulls are allowed, but a null Element itself is refused.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heading")
        nullableStringAdapter.toJson(writer, value_.heading)
        writer.name("content")
        // Whether a null content list is written as null or dropped depends on the writer's
        // serializeNulls setting.
        nullableListOfContentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
