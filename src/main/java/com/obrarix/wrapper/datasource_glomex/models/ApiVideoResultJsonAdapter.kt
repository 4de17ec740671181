/*
 * Reads and writes ApiVideoResult as a JSON object with a single videos array, whose elements go
 * through the ApiVideo adapter that Moshi resolves. Unknown keys are skipped. Unlike ApiVideo, the
 * videos key is mandatory and must not be null.
 */
package com.obrarix.wrapper.datasource_glomex.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiVideoResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiVideoResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("videos")

    /**
     * The parameterized List<ApiVideo> type lets Moshi combine its collection adapter with the
     * ApiVideo adapter.
     */
    private val listOfApiVideoAdapter: JsonAdapter<List<ApiVideo>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiVideo::class.java),
            emptySet(), "videos")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApiVideoResult").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiVideoResult {
        var videos: List<ApiVideo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "videos": null throws at once instead of leaving the local null.
                    videos = listOfApiVideoAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("videos", "videos", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, a missing-property error is thrown. For example, {} fails
        // while {"videos":[]} yields an empty list.
        return ApiVideoResult(
            videos = videos ?: throw Util.missingProperty("videos", "videos", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiVideoResult?) {
        // A null top-level value is rejected, and nullSafe() is needed to write one.
        if (value == null) {
              throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("videos")
        listOfApiVideoAdapter.toJson(writer, value.videos)
        writer.endObject()
    }
}
