/*
 * Reads and writes a DbAccordion by hand with Moshi's streaming API, passing the header and the
 * element list to adapters that Moshi resolves once, when this adapter is built. fromJson walks
 * the object's keys in any order and fills local variables, then builds the data class; toJson
 * writes the two keys in a fixed order.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DbAccordionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DbAccordion>() {
    /**
     * The order here sets what selectName returns: "header" is 0, "element" is 1 and any other
     * name is -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "element")

    private val nullableHeaderAdapter: JsonAdapter<DbAccordion.Header?> =
        moshi.adapter(DbAccordion.Header::class.java, emptySet(), "header")

    private val nullableListOfElementAdapter: JsonAdapter<List<DbAccordion.Element>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DbAccordion.Element::class.java),
            emptySet(), "elements"
        )

    public override fun toString(): String = "GeneratedJsonAdapter(DbAccordion)"

    public override fun fromJson(reader: JsonReader): DbAccordion {
        var header: DbAccordion.Header? = null
        var elements: List<DbAccordion.Element>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"header":{…},"x":1} this returns 0 then -1; a key given twice keeps its last
            // value, and a missing key leaves its local null.
            when (reader.selectName(options)) {
                0 -> header = nullableHeaderAdapter.fromJson(reader)
                1 -> elements = nullableListOfElementAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DbAccordion(
            header = header,
            elements = elements
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DbAccordion?) {
        if (value_ == null) {
            // Null is rejected here rather than written; callers who want null output go through
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        nullableHeaderAdapter.toJson(writer, value_.header)
        writer.name("element")
        nullableListOfElementAdapter.toJson(writer, value_.elements)
        writer.endObject()
    }
}
