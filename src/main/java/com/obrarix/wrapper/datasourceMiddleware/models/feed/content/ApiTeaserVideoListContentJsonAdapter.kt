/*
 * Converts between ApiTeaserVideoListContent and a JSON object whose only recognised key is
 * "articles". fromJson reads that key through a nullable list adapter taken from Moshi at
 * construction and skips every other key. toJson always writes "articles" back.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content

import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiArticleSnippet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiTeaserVideoListContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTeaserVideoListContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("articles")

    private val nullableListOfApiArticleSnippetAdapter: JsonAdapter<List<ApiArticleSnippet>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiArticleSnippet::class.java,
            ),
            emptySet(),
            "articleSnippets",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ApiTeaserVideoListContent)"

    override fun fromJson(reader: JsonReader): ApiTeaserVideoListContent {
        reader.beginObject()
        var articleSnippets: List<ApiArticleSnippet>? = null
        // Input {"articles":[...],"extra":1} yields the list and discards "extra". Input {} yields
        // articleSnippets = null, since the key is optional.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> articleSnippets = nullableListOfApiArticleSnippetAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiTeaserVideoListContent(
            articleSnippets = articleSnippets,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiTeaserVideoListContent?,
    ) {
        // Writing a null value fails here, so use nullSafe() wherever the value may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key is emitted even for a null list, and whether it then appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("articles")
        nullableListOfApiArticleSnippetAdapter.toJson(writer, value_.articleSnippets)
        writer.endObject()
    }
}
