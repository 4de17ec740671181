/*
 * Converts DbTeaserMainTopicContent to and from a JSON object with the keys "header",
 * "articleSnippets" and "furtherLink". Each key is delegated to its own adapter, obtained from
 * Moshi when this adapter is built. fromJson starts all three properties at null and fills
 * whichever keys appear, using the index that selectName returns. It skips any other key along
 * with its value and never throws for a missing or null key. toJson writes all three keys in the
 * order header, articleSnippets, furtherLink, even when a value is null.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.obrarix.wrapper.framework.database_room.models.feed.article.DbArticleSnippet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DbTeaserMainTopicContentJsonAdapter(moshi: Moshi) : JsonAdapter<DbTeaserMainTopicContent>() {
    /**
     * Positions 0, 1 and 2 here are the cases fromJson branches on, so inserting or reordering a
     * name shifts that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "articleSnippets",
            "furtherLink")

    private val nullableDbMainTopicHeaderAdapter: JsonAdapter<DbMainTopicHeader?> =
        moshi.adapter(DbMainTopicHeader::class.java, emptySet(), "header")

    private val nullableListOfDbArticleSnippetAdapter: JsonAdapter<List<DbArticleSnippet>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            DbArticleSnippet::class.java), emptySet(), "articleSnippets")

    private val nullableDbMainTopicFurtherLinkAdapter: JsonAdapter<DbMainTopicFurtherLink?> =
        moshi.adapter(DbMainTopicFurtherLink::class.java, emptySet(), "furtherLink")

    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter").append('(').append("DbTeaserMainTopicContent").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DbTeaserMainTopicContent {
        var header: DbMainTopicHeader? = null
        var articleSnippets: List<DbArticleSnippet>? = null
        var furtherLink: DbMainTopicFurtherLink? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value, so the last occurrence
            // wins, and unknown keys take the -1 branch.
            when (reader.selectName(options)) {
                0 -> header = nullableDbMainTopicHeaderAdapter.fromJson(reader)
                1 -> articleSnippets = nullableListOfDbArticleSnippetAdapter.fromJson(reader)
                2 -> furtherLink = nullableDbMainTopicFurtherLinkAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DbTeaserMainTopicContent(
            header = header,
            articleSnippets = articleSnippets,
            furtherLink = furtherLink
        )
    }

    override fun toJson(writer: JsonWriter, value_: DbTeaserMainTopicContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        nullableDbMainTopicHeaderAdapter.toJson(writer, value_.header)
        writer.name("articleSnippets")
        nullableListOfDbArticleSnippetAdapter.toJson(writer, value_.articleSnippets)
        writer.name("furtherLink")
        nullableDbMainTopicFurtherLinkAdapter.toJson(writer, value_.furtherLink)
        writer.endObject()
    }
}
