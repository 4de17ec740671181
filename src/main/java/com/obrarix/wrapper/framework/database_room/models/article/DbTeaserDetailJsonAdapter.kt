/*
 * Converts DbTeaserDetail to and from a JSON object through Moshi, where all four properties are
 * optional. The constructor asks the given Moshi for the delegate adapters once, and both
 * directions reuse them. fromJson matches each key by index against a fixed name table and builds
 * the model from what it read, so absent keys stay null instead of failing. toJson writes the four
 * keys in a fixed order, handing each value to its delegate.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DbTeaserDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DbTeaserDetail>() {
    /**
     * Positions here must match the branches in fromJson: "title" is index 1, so reordering this
     * list would store values in the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "umbrellaLine",
            "title",
            "text",
            "media",
        )

    /**
     * One adapter serves umbrellaLine, title and text alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "umbrellaLine",
        )

    private val nullableDbArticleMediaAdapter: JsonAdapter<DbArticleMedia?> =
        moshi.adapter(
            DbArticleMedia::class.java,
            emptySet(),
            "media",
        )

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DbTeaserDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): DbTeaserDetail {
        var umbrellaLine: String? = null
        var title: String? = null
        var text: String? = null
        var media: DbArticleMedia? = null

        reader.beginObject()
        // A key seen twice keeps its later value; for {"title":"A","x":1} the result has title
        // "A", "x" is skipped, and the other three properties are null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    umbrellaLine = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    text = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    media = nullableDbArticleMediaAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DbTeaserDetail(
            umbrellaLine = umbrellaLine,
            title = title,
            text = text,
            media = media,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DbTeaserDetail?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("umbrellaLine")
        nullableStringAdapter.toJson(writer, value_.umbrellaLine)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("media")
        nullableDbArticleMediaAdapter.toJson(writer, value_.media)
        writer.endObject()
    }
}
