/*
 * Reads and writes ApiAccordion.Header with the same two keys, heading and content, and the same
 * handling as the Element adapter in this package. Unknown keys are skipped and missing keys stay
 * null. A non-null Header is always written as an object with heading before content.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiAccordion_HeaderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAccordion.Header>() {
    /**
     * Index 0 maps to heading and index 1 to content in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "content")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "heading")

    private val nullableListOfContentAdapter: JsonAdapter<List<ApiAccordion.Content>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiAccordion.Content::class.java), emptySet(), "content")

    /**
     * The capacity is 41 because the type name is one character shorter than for Element: 21 + 19
     * + 1.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ApiAccordion.Header").append(')')
        }

    override fun fromJson(reader: JsonReader): ApiAccordion.Header {
        var heading: String? = null
        var content: List<ApiAccordion.Content>? = null

        // beginObject fails on any token other than an object start, so a JSON null Header can be
        // read only through a nullSafe wrapper.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> heading = nullableStringAdapter.fromJson(reader)
                1 -> content = nullableListOfContentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiAccordion.Header(
            heading = heading,
            content = content
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiAccordion.Header?) {
        // Only a null Header is refused; its fields may still be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heading")
        nullableStringAdapter.toJson(writer, value_.heading)
        writer.name("content")
        nullableListOfContentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
