/*
 * Converts DbTeaserVideoModuleContent to and from a JSON object with six required keys using
 * Moshi. fromJson matches each key by its index in the options list, hands the value to a per-type
 * adapter fetched from Moshi at construction, and builds the object only after the JSON object
 * closes. A null value or a missing key throws instead of producing a partial object. toJson
 * writes all six keys in a fixed order, and one String adapter serves playlistId, integrationId
 * and title.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.obrarix.wrapper.framework.database_room.models.feed.article.DbMediaType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DbTeaserVideoModuleContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DbTeaserVideoModuleContent>() {

    /**
     * The position of each name here is the number matched in fromJson's when, so reordering or
     * inserting a name changes which branch handles which key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("mediaType", "playlistId", "integrationId", "orientation", "title", "numberOfPreviews")

    private val dbMediaTypeAdapter: JsonAdapter<DbMediaType> =
        moshi.adapter(DbMediaType::class.java, emptySet(), "mediaType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "playlistId")

    private val dbOrientationAdapter: JsonAdapter<DbOrientation> =
        moshi.adapter(DbOrientation::class.java, emptySet(), "orientation")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "numberOfPreviews")

    override fun fromJson(
        reader: JsonReader,
    ): DbTeaserVideoModuleContent {
        // Each local starts as null, so a null after the loop means the key never appeared. A key
        // present with a JSON null value is rejected earlier as unexpectedNull.
        var mediaType: DbMediaType? = null
        var playlistId: String? = null
        var integrationId: String? = null
        var orientation: DbOrientation? = null
        var title: String? = null
        var numberOfPreviews: Int? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any name not in the list.
            // For example, {"title":"A","extra":1} sets title at index 4 and skips "extra" at -1.
            when (reader.selectName(options)) {
                0 -> mediaType = dbMediaTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaType", "mediaType", reader)
                1 -> playlistId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playlistId", "playlistId", reader)
                2 -> integrationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("integrationId", "integrationId", reader)
                3 -> orientation = dbOrientationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orientation", "orientation", reader)
                4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                5 -> numberOfPreviews = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfPreviews", "numberOfPreviews", reader)
                -1 -> {
                    // Both the unknown name and its value are consumed, which leaves the reader on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so in the example above the error names mediaType
        // first.
        return DbTeaserVideoModuleContent(
            mediaType = mediaType ?: throw Util.missingProperty("mediaType", "mediaType", reader),
            playlistId = playlistId ?: throw Util.missingProperty("playlistId", "playlistId", reader),
            integrationId = integrationId ?: throw Util.missingProperty("integrationId", "integrationId", reader),
            orientation = orientation ?: throw Util.missingProperty("orientation", "orientation", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            numberOfPreviews = numberOfPreviews ?: throw Util.missingProperty("numberOfPreviews", "numberOfPreviews", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DbTeaserVideoModuleContent?,
    ) {
        // Null is rejected here instead of being written as a JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All six keys are always written, so output read back by fromJson passes every
        // missing-key check.
        writer.beginObject()
        writer.name("mediaType")
        dbMediaTypeAdapter.toJson(writer, value_.mediaType)
        writer.name("playlistId")
        stringAdapter.toJson(writer, value_.playlistId)
        writer.name("integrationId")
        stringAdapter.toJson(writer, value_.integrationId)
        writer.name("orientation")
        dbOrientationAdapter.toJson(writer, value_.orientation)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("numberOfPreviews")
        intAdapter.toJson(writer, value_.numberOfPreviews)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(48).append("GeneratedJsonAdapter(DbTeaserVideoModuleContent)").toString()
}
