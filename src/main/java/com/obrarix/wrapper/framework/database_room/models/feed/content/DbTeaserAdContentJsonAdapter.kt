/*
 * Converts DbTeaserAdContent to and from a JSON object whose "type" and "visibility" keys hold
 * adType and adVisibility. Each value is handled by a Moshi adapter built once in the constructor.
 * fromJson reads the keys in any order and skips unknown ones. toJson writes both keys, type
 * first, and rejects a null value.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DbTeaserAdContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DbTeaserAdContent>() {
    /**
     * Index 0 is "type" and 1 is "visibility", and the when branches in fromJson rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "visibility")

    private val dbAdTypeAdapter: JsonAdapter<DbAdType> = moshi.adapter(DbAdType::class.java,
            emptySet(), "adType")

    private val dbAdVisibilityAdapter: JsonAdapter<DbAdVisibility> =
            moshi.adapter(DbAdVisibility::class.java, emptySet(), "adVisibility")

    /**
     * 39 is the exact result length: 21 prefix characters, 17 for the class name and one closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("DbTeaserAdContent").append(')') }

    public override fun fromJson(reader: JsonReader): DbTeaserAdContent {
        var adType: DbAdType? = null
        var adVisibility: DbAdVisibility? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both fields are required: an explicit null throws here, and a key missing from
                // the object throws when the model is built below.
                0 -> adType = dbAdTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adType",
                        "type", reader)
                1 -> adVisibility = dbAdVisibilityAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("adVisibility", "visibility", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DbTeaserAdContent(
            adType = adType ?: throw Util.missingProperty("adType", "type", reader),
            adVisibility = adVisibility ?: throw Util.missingProperty("adVisibility", "visibility",
                    reader),
            )
    }

    public override fun toJson(writer: JsonWriter, value_: DbTeaserAdContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        dbAdTypeAdapter.toJson(writer, value_.adType)
        writer.name("visibility")
        dbAdVisibilityAdapter.toJson(writer, value_.adVisibility)
        writer.endObject()
    }
}
