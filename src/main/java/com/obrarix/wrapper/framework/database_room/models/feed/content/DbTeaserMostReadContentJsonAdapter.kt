/*
 * Reads and writes DbTeaserMostReadContent as a JSON object whose one known key, "articles", is
 * passed to a List<DbArticleSnippet> adapter taken from Moshi at construction. Because the
 * property is non-null, fromJson enforces it twice. A JSON null value throws as soon as it is
 * read, and a missing key throws after the object is closed. Other keys are skipped along with
 * their values, and toJson writes only "articles".
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.obrarix.wrapper.framework.database_room.models.feed.article.DbArticleSnippet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DbTeaserMostReadContentJsonAdapter(moshi: Moshi) : JsonAdapter<DbTeaserMostReadContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("articles")

    private val listOfDbArticleSnippetAdapter: JsonAdapter<List<DbArticleSnippet>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            DbArticleSnippet::class.java), emptySet(), "articleSnippets")

    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter").append('(').append("DbTeaserMostReadContent").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DbTeaserMostReadContent {
        // Nullable only as a marker for "not yet seen", since it must be non-null by the time the
        // object is built.
        var articleSnippets: List<DbArticleSnippet>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    articleSnippets = listOfDbArticleSnippetAdapter.fromJson(reader)
                    if (articleSnippets == null) {
                        throw Util.unexpectedNull("articleSnippets", "articles", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input such as {"other":1}, the loop skips "other", the variable stays null, and
        // missingProperty throws naming articleSnippets and articles.
        return DbTeaserMostReadContent(
            articleSnippets = articleSnippets ?: throw Util.missingProperty("articleSnippets", "articles", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DbTeaserMostReadContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("articles")
        listOfDbArticleSnippetAdapter.toJson(writer, value_.articleSnippets)
        writer.endObject()
    }
}
