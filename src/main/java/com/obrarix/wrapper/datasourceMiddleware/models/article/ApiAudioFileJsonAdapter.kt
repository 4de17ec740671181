/*
 * Converts ApiAudioFile to and from a JSON object through Moshi, using one nullable string adapter
 * for all three fields. fromJson matches each name against the options list and keeps the value in
 * a local; a repeated key overwrites the earlier value, and a missing key stays null. toJson
 * always writes all three keys, writing null where a value is absent.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiAudioFileJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ApiAudioFile>() {
    /**
     * The index order here must match the branches in fromJson: src is 0, linkFile is 1 and
     * linkText is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("src", "linkFile", "linkText")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(),
      "src"
    )

    override fun fromJson(reader: JsonReader): ApiAudioFile {
        var src: String? = null
        var linkFile: String? = null
        var linkText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> src = nullableStringAdapter.fromJson(reader)
                1 -> linkFile = nullableStringAdapter.fromJson(reader)
                2 -> linkText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader on the next name, so
                    // the loop can go on with selectName.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiAudioFile(
                src = src,
                linkFile = linkFile,
                linkText = linkText
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiAudioFile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("src")
        nullableStringAdapter.toJson(writer, value_.src)
        writer.name("linkFile")
        nullableStringAdapter.toJson(writer, value_.linkFile)
        writer.name("linkText")
        nullableStringAdapter.toJson(writer, value_.linkText)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(ApiAudioFile)") }
}
