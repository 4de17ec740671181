/*
 * Converts between a JSON object with the optional keys "title", "indexId" and "articles" and
 * ApiTeaserSectionListContent. fromJson maps each key through the options table to an index and
 * reads its value with one of three nullable delegate adapters, all taken from Moshi at
 * construction. It builds the object only after the closing brace. toJson writes the same three
 * keys back in a fixed order.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content

import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiArticleSnippet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiTeaserSectionListContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTeaserSectionListContent>() {
    /**
     * Each name's position is the index matched in fromJson's when branches, so any reordering
     * here must be mirrored there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "indexId",
            "articles",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "indexId",
        )
    private val nullableListOfApiArticleSnippetAdapter: JsonAdapter<List<ApiArticleSnippet>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiArticleSnippet::class.java,
            ),
            emptySet(),
            "articleSnippets",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ApiTeaserSectionListContent)"

    override fun fromJson(reader: JsonReader): ApiTeaserSectionListContent {
        reader.beginObject()
        var title: String? = null
        var indexId: Int? = null
        var articleSnippets: List<ApiArticleSnippet>? = null
        while (reader.hasNext()) {
            // For a name that is not in options, selectName returns -1 without consuming it, so
            // the -1 branch calls skipName before skipValue, dropping the unknown key together
            // with any nested value. A missing key leaves its local null, and a repeated key keeps
            // its last value.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> indexId = nullableIntAdapter.fromJson(reader)
                2 -> articleSnippets = nullableListOfApiArticleSnippetAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiTeaserSectionListContent(
            title = title,
            indexId = indexId,
            articleSnippets = articleSnippets,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiTeaserSectionListContent?,
    ) {
        // Null is rejected rather than written as JSON null, so callers that may pass null must
        // wrap the adapter in nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("indexId")
        nullableIntAdapter.toJson(writer, value_.indexId)
        writer.name("articles")
        nullableListOfApiArticleSnippetAdapter.toJson(writer, value_.articleSnippets)
        writer.endObject()
    }
}
