/*
 * Converts between ApiTeaserVideoModuleContent and a JSON object with the keys "type",
 * "playlistId", "integrationId", "format", "title" and "previews". fromJson reads each recognised
 * key through a delegate adapter taken from Moshi at construction and holds the values in nullable
 * locals. Only after the closing brace does it check that the required "type" was supplied, and
 * then it builds the object. toJson writes all six keys in the same order as the options table,
 * and one string adapter serves all three string fields.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content

import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiMediaType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.common.ApiOrientation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiTeaserVideoModuleContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTeaserVideoModuleContent>() {
    /**
     * Index positions here must line up with fromJson's when branches, where 0 is "type" and 5 is
     * "previews".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "playlistId",
            "integrationId",
            "format",
            "title",
            "previews",
        )

    /**
     * This is the non-nullable delegate for the one required field, and a JSON null for that field
     * is caught in fromJson rather than accepted.
     */
    private val apiMediaTypeAdapter: JsonAdapter<ApiMediaType> =
        moshi.adapter(
            ApiMediaType::class.java,
            emptySet(),
            "mediaType",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "playlistId",
        )
    private val nullableApiOrientationAdapter: JsonAdapter<ApiOrientation?> =
        moshi.adapter(
            ApiOrientation::class.java,
            emptySet(),
            "orientation",
        )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "previews",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ApiTeaserVideoModuleContent)"

    override fun fromJson(reader: JsonReader): ApiTeaserVideoModuleContent {
        reader.beginObject()
        // mediaType is nullable only while reading, so that a missing "type" can still be detected
        // after the loop.
        var mediaType: ApiMediaType? = null
        var playlistId: String? = null
        var integrationId: String? = null
        var orientation: ApiOrientation? = null
        var title: String? = null
        var previews: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "type": null fails at once with unexpectedNull, which names both the
                // property mediaType and the JSON key type.
                0 ->
                    mediaType =
                        apiMediaTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "mediaType",
                            "type",
                            reader,
                        )
                1 -> playlistId = nullableStringAdapter.fromJson(reader)
                2 -> integrationId = nullableStringAdapter.fromJson(reader)
                3 -> orientation = nullableApiOrientationAdapter.fromJson(reader)
                4 -> title = nullableStringAdapter.fromJson(reader)
                5 -> previews = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "type" never appeared, as in the input {"playlistId":"p1"}, mediaType is still null
        // here and missingProperty throws, so no object is built without a media type.
        return ApiTeaserVideoModuleContent(
            mediaType =
                mediaType ?: throw Util.missingProperty(
                    "mediaType",
                    "type",
                    reader,
                ),
            playlistId = playlistId,
            integrationId = integrationId,
            orientation = orientation,
            title = title,
            previews = previews,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiTeaserVideoModuleContent?,
    ) {
        // Null input is refused, so wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        apiMediaTypeAdapter.toJson(writer, value_.mediaType)
        writer.name("playlistId")
        nullableStringAdapter.toJson(writer, value_.playlistId)
        writer.name("integrationId")
        nullableStringAdapter.toJson(writer, value_.integrationId)
        writer.name("format")
        nullableApiOrientationAdapter.toJson(writer, value_.orientation)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("previews")
        nullableIntAdapter.toJson(writer, value_.previews)
        writer.endObject()
    }
}
