/*
 * Converts ApiTeaserImageListContent to and from a JSON object whose single recognised key is
 * "articles". The list elements are handled by an adapter obtained from Moshi when this adapter is
 * built.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content

import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiArticleSnippet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiTeaserImageListContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTeaserImageListContent>() {

    override fun toString() = "GeneratedJsonAdapter(ApiTeaserImageListContent)".replace("ApiTeaserImageListContent", "ApiTeaserImageListContent");

    /**
     * Index 0 is the only recognised key; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("articles")

    private val nullableListOfApiArticleSnippetAdapter: JsonAdapter<List<ApiArticleSnippet>?> = moshi.adapter<List<ApiArticleSnippet>?>(Types.newParameterizedType(List::class.java, ApiArticleSnippet::class.java), emptySet(), "articleSnippets")

    override fun fromJson(reader: JsonReader): ApiTeaserImageListContent {
        var articleSnippets: List<ApiArticleSnippet>? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(options)) {

                // If "articles" appears twice, the later value replaces the earlier one; if it
                // never appears, articleSnippets stays null.
                0 -> articleSnippets = nullableListOfApiArticleSnippetAdapter.fromJson(reader)

                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        return ApiTeaserImageListContent(
                articleSnippets = articleSnippets
        )
    }

    /**
     * A null value throws instead of being written as JSON null; wrapping this adapter with
     * nullSafe() handles null before it gets here.
     */
    override fun toJson(writer: JsonWriter, value_: ApiTeaserImageListContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("articles")
        nullableListOfApiArticleSnippetAdapter.toJson(writer, value_.articleSnippets)
        writer.endObject()
    }
}
