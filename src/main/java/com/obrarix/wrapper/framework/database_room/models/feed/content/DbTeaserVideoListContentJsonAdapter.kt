/*
 * Converts DbTeaserVideoListContent to and from a single-key JSON object, mapping "articles" to
 * articleSnippets through one delegate list adapter. Unknown keys are skipped on read. A missing
 * or null list just leaves the property null, so even {} reads successfully.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.obrarix.wrapper.framework.database_room.models.feed.article.DbArticleSnippet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DbTeaserVideoListContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DbTeaserVideoListContent>() {
    /**
     * selectName returns 0 for "articles" and -1 for any other name, which the when in fromJson
     * relies on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("articles")

    private val nullableListOfDbArticleSnippetAdapter:
            JsonAdapter<List<DbArticleSnippet>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DbArticleSnippet::class.java),
            emptySet(), "articleSnippets")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("DbTeaserVideoListContent").append(')')
    }

    override fun fromJson(reader: JsonReader): DbTeaserVideoListContent {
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
        // For {"articles":[],"other":true} this yields an empty list, with "other" skipped; a
        // repeated "articles" key keeps the last value.
        return DbTeaserVideoListContent(
            articleSnippets = articleSnippets
        )
    }

    override fun toJson(writer: JsonWriter, value: DbTeaserVideoListContent?) {
        // A null value is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("articles")
        nullableListOfDbArticleSnippetAdapter.toJson(writer, value.articleSnippets)
        writer.endObject()
    }
}
