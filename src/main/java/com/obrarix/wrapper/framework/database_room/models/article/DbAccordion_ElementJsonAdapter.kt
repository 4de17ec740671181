/*
 * Maps one accordion element to and from a JSON object with "heading" and "content" keys, passing
 * the string and the list of content pieces to adapters that Moshi supplies when this adapter is
 * built. Each item in the content list is handled by the adapter that Moshi returns for
 * DbAccordion.Content.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DbAccordion_ElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DbAccordion.Element>() {
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "content")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "heading")

    private val nullableListOfContentAdapter: JsonAdapter<List<DbAccordion.Content>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DbAccordion.Content::class.java),
            emptySet(), "content"
        )

    public override fun toString(): String = "GeneratedJsonAdapter(DbAccordion.Element)"

    public override fun fromJson(reader: JsonReader): DbAccordion.Element {
        var heading: String? = null
        var content: List<DbAccordion.Content>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order: "heading" is 0, "content" is 1, unknown keys are
            // skipped, and a repeated key overwrites the earlier value.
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
        // Runs after the loop so that the reader has consumed the object's closing brace before
        // the element is built.
        reader.endObject()
        return DbAccordion.Element(
            heading = heading,
            content = content
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DbAccordion.Element?) {
        // Throws rather than writing JSON null; wrapping the adapter with nullSafe() lets null
        // values through.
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
