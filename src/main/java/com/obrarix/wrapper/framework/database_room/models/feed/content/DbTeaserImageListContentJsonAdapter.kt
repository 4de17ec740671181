/*
 * Reads and writes DbTeaserImageListContent as a JSON object with one known key, "articles". That
 * key's value is handled by a List<DbArticleSnippet> adapter resolved from Moshi at construction.
 * fromJson keeps the last "articles" value it meets and skips unknown keys. The list stays null
 * when the key is absent or null. toJson always writes the "articles" key, even when it hands a
 * null list to the list adapter.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.obrarix.wrapper.framework.database_room.models.feed.article.DbArticleSnippet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DbTeaserImageListContentJsonAdapter(moshi: Moshi) : JsonAdapter<DbTeaserImageListContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("articles")

    /**
     * Built from a parameterized List<DbArticleSnippet> type so that each element is handled by
     * Moshi's adapter for DbArticleSnippet.
     */
    private val nullableListOfDbArticleSnippetAdapter: JsonAdapter<List<DbArticleSnippet>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            DbArticleSnippet::class.java), emptySet(), "articleSnippets")

    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter").append('(').append("DbTeaserImageListContent").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DbTeaserImageListContent {
        var articleSnippets: List<DbArticleSnippet>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> articleSnippets = nullableListOfDbArticleSnippetAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DbTeaserImageListContent(
            articleSnippets = articleSnippets
        )
    }

    /**
     * A null value_ is rejected, so callers that need nullable output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DbTeaserImageListContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("articles")
        nullableListOfDbArticleSnippetAdapter.toJson(writer, value_.articleSnippets)
        writer.endObject()
    }
}
