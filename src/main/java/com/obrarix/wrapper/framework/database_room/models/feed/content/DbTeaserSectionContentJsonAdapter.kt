/*
 * Converts DbTeaserSectionContent to and from a JSON object with the keys "title", "indexId" and
 * "articles" using Moshi. Reading walks the object's names once and hands each known value to a
 * per-type delegate adapter built in the constructor. Any other name is skipped. Writing emits all
 * three keys in a fixed order through the same delegates. The title is the only required value, so
 * a missing or null title fails the read.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.obrarix.wrapper.framework.database_room.models.feed.article.DbArticleSnippet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DbTeaserSectionContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DbTeaserSectionContent>() {
    /**
     * Order matters: selectName returns the position in this list, so indexes 0, 1 and 2 must
     * match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "indexId", "articles")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "indexId")

    private val nullableListOfDbArticleSnippetAdapter:
            JsonAdapter<List<DbArticleSnippet>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DbArticleSnippet::class.java),
            emptySet(), "articleSnippets")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DbTeaserSectionContent").append(')')
    }

    override fun fromJson(reader: JsonReader): DbTeaserSectionContent {
        var title: String? = null
        var indexId: Int? = null
        var articleSnippets: List<DbArticleSnippet>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value, so the last one wins.
            // For {"title":"Top","x":1} the unknown "x" is skipped and the result has a null
            // indexId and null articles.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)

                1 -> indexId = nullableIntAdapter.fromJson(reader)
                2 -> articleSnippets = nullableListOfDbArticleSnippetAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent indexId or articles value stays null here, while an absent title throws.
        return DbTeaserSectionContent(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            indexId = indexId,
            articleSnippets = articleSnippets
        )
    }

    override fun toJson(writer: JsonWriter, value: DbTeaserSectionContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("indexId")
        nullableIntAdapter.toJson(writer, value.indexId)
        writer.name("articles")
        nullableListOfDbArticleSnippetAdapter.toJson(writer, value.articleSnippets)
        writer.endObject()
    }
}
