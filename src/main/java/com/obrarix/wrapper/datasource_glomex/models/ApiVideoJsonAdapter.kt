/*
 * Reads and writes ApiVideo as a JSON object with clip_id, clip_duration and title keys. fromJson
 * walks the object's names, matches each against options by index, and hands the value to the
 * nullable String or Int adapter. Unknown names are skipped. toJson writes the three keys in a
 * fixed order through the same adapters.
 */
package com.obrarix.wrapper.datasource_glomex.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiVideoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiVideo>() {
    /**
     * The index order must match the when branches in fromJson: 0 is clip_id, 1 is clip_duration
     * and 2 is title.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clip_id",
        "clip_duration", "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "clipId")

    /**
     * javaObjectType asks for boxed Integer, so a JSON null can become a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "clipDuration")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ApiVideo").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiVideo {
        var clipId: String? = null
        var clipDuration: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means no option matched, so both the name and the value are skipped
            // to leave the reader at the next entry.
            when (reader.selectName(options)) {
                0 -> {
                    clipId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    clipDuration = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that are missing leave their locals null, so {} yields ApiVideo(null, null, null).
        return ApiVideo(
            clipId = clipId,
            clipDuration = clipDuration,
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiVideo?) {
        // A null top-level value is rejected here, and the caller must wrap the adapter with
        // nullSafe() to write one.
        if (value == null) {
              throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("clip_id")
        nullableStringAdapter.toJson(writer, value.clipId)
        writer.name("clip_duration")
        nullableIntAdapter.toJson(writer, value.clipDuration)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
