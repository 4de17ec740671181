/*
 * Converts DbInfoBox to and from a JSON object with two optional string keys, title and text.
 * fromJson walks the object once, matching each name against the options table and skipping
 * unknown keys with their values, then builds the box from whatever was found. toJson writes both
 * keys in a fixed order. Both fields share one String adapter taken from the Moshi instance at
 * construction.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DbInfoBoxJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DbInfoBox>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is title, 1 is text.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "text")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Capacity 31 is the exact length of GeneratedJsonAdapter(DbInfoBox): 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("DbInfoBox").append(')')
    }

    override fun fromJson(reader: JsonReader): DbInfoBox {
        var title: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DbInfoBox(
            title = title,
            text = text,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DbInfoBox?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
