/*
 * Converts ApiTopicalChip to and from JSON, resolving "id" to index 0 and "title" to 1 through
 * options and delegating each value to a nullable adapter from Moshi. Parsed values sit in locals
 * until the object closes, then form the chip.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.topicalChips

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiTopicalChipJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTopicalChip>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(ApiTopicalChip)"

    override fun fromJson(reader: JsonReader): ApiTopicalChip {
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped along with their values.
            when (reader.selectName(options)) {
                // A later duplicate key replaces the earlier one, so {"id":2,"id":3} gives id 3.
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return ApiTopicalChip(id, title)
    }

    override fun toJson(writer: JsonWriter, value_: ApiTopicalChip?) {
        // A null chip is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); nullableIntAdapter.toJson(writer, value_.id)
        writer.name("title"); nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
