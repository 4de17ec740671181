/*
 * Reads and writes ApiAccordion as a JSON object with Moshi, translating between the JSON key
 * "element" and the elements property. Nested Header and Element values are delegated to adapters
 * Moshi supplies at construction, so this class handles only the outer object's two keys and
 * leaves their inner structure to those adapters.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiAccordionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiAccordion>() {
    /**
     * Index 0 maps to header and 1 to elements in the when inside fromJson, so this order must
     * match those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header",
        "element")

    private val nullableHeaderAdapter: JsonAdapter<ApiAccordion.Header?> =
        moshi.adapter(ApiAccordion.Header::class.java, emptySet(), "header")

    private val nullableListOfElementAdapter: JsonAdapter<List<ApiAccordion.Element>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiAccordion.Element::class.java), emptySet(), "elements")

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiAccordion").append(')') }

    public override fun fromJson(reader: JsonReader): ApiAccordion {
        var header: ApiAccordion.Header? = null
        var elements: List<ApiAccordion.Element>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> header = nullableHeaderAdapter.fromJson(reader)
                // Unknown keys fall to the -1 case and are skipped, and missing keys leave their
                // local at null, so an empty object yields an accordion with both fields null.
                1 -> elements = nullableListOfElementAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiAccordion(
            header = header,
            elements = elements,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiAccordion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        nullableHeaderAdapter.toJson(writer, value_.header)
        // Writing uses the same singular key that fromJson reads, so output can be read back by
        // this adapter.
        writer.name("element")
        nullableListOfElementAdapter.toJson(writer, value_.elements)
        writer.endObject()
    }
}
