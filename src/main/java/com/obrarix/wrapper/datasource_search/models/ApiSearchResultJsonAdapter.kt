/*
 * Converts ApiSearchResult to and from a flat JSON object with eight known keys. Each value type
 * has one Moshi adapter, and the five string fields share a single String adapter. fromJson fills
 * a local per key as names are matched in any order and builds the result at the end, so absent
 * keys stay null. toJson writes all eight names in a fixed order.
 */
package com.obrarix.wrapper.datasource_search.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiSearchResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSearchResult>() {
    /**
     * The position of each name here is the index that fromJson's when branches test. For example,
     * containerId is 5 and paid is 7, so reordering this list would send values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url", "type", "roofline", "teaserText", "containerId", "date", "paid")

    /**
     * This adapter is looked up under the title name but is also used for url, type, roofline and
     * teaserText.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "containerId")

    /**
     * Long is used because date values can exceed the Int range.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "date")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "paid")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApiSearchResult").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiSearchResult {
        // Each field starts as null, so a key missing from the JSON yields null in the result.
        var title: String? = null
        var url: String? = null
        var type: String? = null
        var roofLine: String? = null
        var teaserText: String? = null
        var containerId: Int? = null
        var date: Long? = null
        var paid: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key reassigns its local, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> roofLine = nullableStringAdapter.fromJson(reader)
                4 -> teaserText = nullableStringAdapter.fromJson(reader)
                5 -> containerId = nullableIntAdapter.fromJson(reader)
                6 -> date = nullableLongAdapter.fromJson(reader)
                7 -> paid = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are dropped along with their values, so extra fields in
                    // the response do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is built only after endObject, once every key has been consumed.
        return ApiSearchResult(
            title = title,
            url = url,
            type = type,
            roofLine = roofLine,
            teaserText = teaserText,
            containerId = containerId,
            date = date,
            paid = paid
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSearchResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as the options list. Whether null values actually
        // appear in the output is up to the writer.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("roofline")
        nullableStringAdapter.toJson(writer, value_.roofLine)
        writer.name("teaserText")
        nullableStringAdapter.toJson(writer, value_.teaserText)
        writer.name("containerId")
        nullableIntAdapter.toJson(writer, value_.containerId)
        writer.name("date")
        nullableLongAdapter.toJson(writer, value_.date)
        writer.name("paid")
        nullableBooleanAdapter.toJson(writer, value_.paid)
        writer.endObject()
    }
}
