/*
 * Reads and writes ApiOverview as a JSON object with one article key. The nested object is handed
 * to an Article adapter looked up from Moshi. Reading accepts the keys in any order, ignores other
 * keys and leaves article null if it is absent. Writing always emits the article name, followed by
 * whatever the nested adapter writes for the stored value.
 */
package com.obrarix.wrapper.datasource_search.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiOverviewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiOverview>() {
    private val options: JsonReader.Options = JsonReader.Options.of("article")

    /**
     * The lookup goes through Moshi, so the nested object is parsed by whatever adapter Moshi
     * returns for Article.
     */
    private val nullableArticleAdapter: JsonAdapter<ApiOverview.Article?> =
        moshi.adapter(ApiOverview.Article::class.java, emptySet(), "article")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ApiOverview").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiOverview {
        var article: ApiOverview.Article? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 matches article and -1 matches any unrecognised key. A repeated article key
            // overwrites the earlier result.
            when (reader.selectName(options)) {
                0 -> article = nullableArticleAdapter.fromJson(reader)
                -1 -> {
                    // Both calls are needed so the reader moves past the whole entry, even a
                    // nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiOverview(
            article = article
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiOverview?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("article")
        nullableArticleAdapter.toJson(writer, value_.article)
        writer.endObject()
    }
}
