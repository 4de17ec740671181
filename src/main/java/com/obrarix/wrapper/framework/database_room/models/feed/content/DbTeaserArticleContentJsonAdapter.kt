/*
 * Converts DbTeaserArticleContent to and from a JSON object with keys "size", "mediaType" and
 * "article", which map to teaserSize, mediaType and articleSnipped. Each value is handled by a
 * Moshi adapter built once in the constructor from the moshi instance passed in. fromJson accepts
 * the keys in any order, skips unknown ones, and throws if any of the three is null or absent.
 * toJson writes them in the fixed order size, mediaType, article and rejects a null value.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.obrarix.wrapper.framework.database_room.models.feed.article.DbArticleSnippet
import com.obrarix.wrapper.framework.database_room.models.feed.article.DbTeaserMediaType
import com.obrarix.wrapper.framework.database_room.models.feed.article.DbTeaserSize
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DbTeaserArticleContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DbTeaserArticleContent>() {
    /**
     * Indexes 0, 1 and 2 map to "size", "mediaType" and "article", matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("size", "mediaType",
            "article")

    private val dbTeaserSizeAdapter: JsonAdapter<DbTeaserSize> =
            moshi.adapter(DbTeaserSize::class.java, emptySet(), "teaserSize")

    private val dbTeaserMediaTypeAdapter: JsonAdapter<DbTeaserMediaType> =
            moshi.adapter(DbTeaserMediaType::class.java, emptySet(), "mediaType")

    /**
     * Decoding of the nested "article" value is left wholly to the adapter Moshi supplies for
     * DbArticleSnippet.
     */
    private val dbArticleSnippetAdapter: JsonAdapter<DbArticleSnippet> =
            moshi.adapter(DbArticleSnippet::class.java, emptySet(), "articleSnipped")

    /**
     * 44 is the exact result length: 21 prefix characters, 22 for the class name and one closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("DbTeaserArticleContent").append(')') }

    public override fun fromJson(reader: JsonReader): DbTeaserArticleContent {
        var teaserSize: DbTeaserSize? = null
        var mediaType: DbTeaserMediaType? = null
        var articleSnipped: DbArticleSnippet? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: an object with "size" and "mediaType" but no "article" passes this
                // loop, then throws missingProperty when the model is built.
                0 -> teaserSize = dbTeaserSizeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("teaserSize", "size", reader)
                1 -> mediaType = dbTeaserMediaTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("mediaType", "mediaType", reader)
                2 -> articleSnipped = dbArticleSnippetAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("articleSnipped", "article", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three are required, so any value still null here throws an error naming both the
        // property and its JSON key.
        return DbTeaserArticleContent(
            teaserSize = teaserSize ?: throw Util.missingProperty("teaserSize", "size", reader),
            mediaType = mediaType ?: throw Util.missingProperty("mediaType", "mediaType", reader),
            articleSnipped = articleSnipped ?: throw Util.missingProperty("articleSnipped",
                    "article", reader),
            )
    }

    public override fun toJson(writer: JsonWriter, value_: DbTeaserArticleContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("size")
        dbTeaserSizeAdapter.toJson(writer, value_.teaserSize)
        writer.name("mediaType")
        dbTeaserMediaTypeAdapter.toJson(writer, value_.mediaType)
        writer.name("article")
        dbArticleSnippetAdapter.toJson(writer, value_.articleSnipped)
        writer.endObject()
    }
}
