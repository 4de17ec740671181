/*
 * Maps ApiTeaserMostReadContent to and from a JSON object whose only recognised key is "articles",
 * using a list adapter obtained from Moshi when this adapter is built.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content

import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiArticleSnippet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiTeaserMostReadContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTeaserMostReadContent>() {

    override fun toString() = "GeneratedJsonAdapter(ApiTeaserMostReadContent)".replace("ApiTeaserMostReadContent", "ApiTeaserMostReadContent");

    private val options: JsonReader.Options = JsonReader.Options.of("articles")

    /**
     * Built once per adapter instance and reused by both fromJson and toJson.
     */
    private val nullableListOfApiArticleSnippetAdapter: JsonAdapter<List<ApiArticleSnippet>?> = moshi.adapter<List<ApiArticleSnippet>?>(Types.newParameterizedType(List::class.java, ApiArticleSnippet::class.java), emptySet(), "articleSnippets")

    override fun fromJson(reader: JsonReader): ApiTeaserMostReadContent {
        var articleSnippets: List<ApiArticleSnippet>? = null
        reader.beginObject()
        while(reader.hasNext()) {
            // selectName matches the name against options, returning 0 for "articles" and -1 for
            // any other name, which is then skipped along with its value.
            when (reader.selectName(options)) {

                0 -> articleSnippets = nullableListOfApiArticleSnippetAdapter.fromJson(reader)

                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        // The loop either reads or skips every name, so the whole object has been consumed before
        // it is closed.
        reader.endObject()
        return ApiTeaserMostReadContent(
                articleSnippets = articleSnippets
        )
    }

    /**
     * A null value throws NullPointerException; callers that need JSON null must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiTeaserMostReadContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("articles")
        nullableListOfApiArticleSnippetAdapter.toJson(writer, value_.articleSnippets)
        writer.endObject()
    }
}
