/*
 * Reads and writes ApiAudio as a JSON object through Moshi, using a nullable string adapter for
 * its single url key. When reading, any other key is skipped along with its value, so extra fields
 * in the payload do not cause a failure.
 */
package com.obrarix.wrapper.datasource_podcast.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiAudioJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAudio>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ApiAudio").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiAudio {
        // Starts as null, so an object without a url key yields ApiAudio(null).
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // With one name in options, selectName returns 0 for url and -1 for every other name.
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiAudio(url)
    }

    override fun toJson(writer: JsonWriter, value: ApiAudio?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
