/*
 * Reads and writes ApiOverview.Article as a JSON object holding only doc_count, stored as
 * docCount. The number is parsed by a nullable Int adapter from Moshi. Unknown keys are skipped,
 * and a missing doc_count yields null rather than 0. Writing always emits doc_count.
 */
package com.obrarix.wrapper.datasource_search.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiOverview_ArticleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiOverview.Article>() {
    private val options: JsonReader.Options = JsonReader.Options.of("doc_count")

    /**
     * javaObjectType requests the boxed Integer, so the adapter can carry null as well as numbers.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "docCount")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApiOverview.Article")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): ApiOverview.Article {
        var docCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The JSON key doc_count is option 0. If it appears more than once, the last value
                // is kept.
                0 -> docCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Skipping the name and then the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiOverview.Article(
            docCount = docCount
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiOverview.Article?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("doc_count")
        nullableIntAdapter.toJson(writer, value_.docCount)
        writer.endObject()
    }
}
