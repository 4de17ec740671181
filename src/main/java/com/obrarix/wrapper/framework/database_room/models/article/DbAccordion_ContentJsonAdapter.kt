/*
 * Converts one accordion content piece between JSON and DbAccordion.Content. Its length, html and
 * links are each read through a separate delegate adapter fetched from Moshi when this adapter is
 * built. Reading collects values into locals while stepping through the keys, then builds the
 * object once the closing brace is consumed; writing emits length, html and links in that order.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DbAccordion_ContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DbAccordion.Content>() {
    private val options: JsonReader.Options = JsonReader.Options.of("length", "html", "links")

    /**
     * Uses the boxed Integer type rather than primitive int so that a missing or null length can
     * be held as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "length")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "html")

    private val nullableListOfDbLinkAdapter: JsonAdapter<List<DbLink>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DbLink::class.java),
            emptySet(), "links"
        )

    public override fun toString(): String = "GeneratedJsonAdapter(DbAccordion.Content)"

    public override fun fromJson(reader: JsonReader): DbAccordion.Content {
        var length: Int? = null
        var html: String? = null
        var links: List<DbLink>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Matches names against options: "length" is 0, "html" is 1 and "links" is 2. For
            // example, {"html":"x","length":3} sets html, then length, and leaves links null.
            when (reader.selectName(options)) {
                0 -> length = nullableIntAdapter.fromJson(reader)
                1 -> html = nullableStringAdapter.fromJson(reader)
                2 -> links = nullableListOfDbLinkAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the key and skipValue drops its whole
                    // value, nested objects included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DbAccordion.Content(
            length = length,
            html = html,
            links = links
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DbAccordion.Content?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("length")
        nullableIntAdapter.toJson(writer, value_.length)
        writer.name("html")
        nullableStringAdapter.toJson(writer, value_.html)
        writer.name("links")
        nullableListOfDbLinkAdapter.toJson(writer, value_.links)
        writer.endObject()
    }
}
