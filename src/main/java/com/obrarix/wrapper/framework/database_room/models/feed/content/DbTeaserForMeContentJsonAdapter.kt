/*
 * Converts DbTeaserForMeContent to and from a JSON object whose only known key is "type". The
 * value of that key goes through a DbForMeType adapter obtained from Moshi at construction.
 * fromJson reads "type" and skips any other key along with its value, while toJson writes just the
 * "type" entry. The property is required: a JSON null or an absent key throws instead of producing
 * a value.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DbTeaserForMeContentJsonAdapter(moshi: Moshi) : JsonAdapter<DbTeaserForMeContent>() {
    /**
     * Index 0 of these options is the "type" key, and selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val dbForMeTypeAdapter: JsonAdapter<DbForMeType> = moshi.adapter(DbForMeType::class.java,
            emptySet(), "forMeType")

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter").append('(').append("DbTeaserForMeContent").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DbTeaserForMeContent {
        var forMeType: DbForMeType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    forMeType = dbForMeTypeAdapter.fromJson(reader)
                    // An explicit null for "type" fails immediately, with an error naming property
                    // forMeType and JSON key type.
                    if (forMeType == null) {
                        throw Util.unexpectedNull("forMeType", "type", reader)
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
        // If "type" never appeared, forMeType is still null here and missingProperty throws.
        return DbTeaserForMeContent(
            forMeType = forMeType ?: throw Util.missingProperty("forMeType", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DbTeaserForMeContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        dbForMeTypeAdapter.toJson(writer, value_.forMeType)
        writer.endObject()
    }
}
