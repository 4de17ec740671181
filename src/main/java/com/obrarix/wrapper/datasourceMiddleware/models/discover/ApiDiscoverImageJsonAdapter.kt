/*
 * Reads and writes ApiDiscoverImage as a JSON object, in the shape Moshi expects of an adapter for
 * a @JsonClass(generateAdapter = true) type. fromJson fills one local per known key and builds the
 * object at the end, and toJson writes the same three keys back in the options order.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.discover

import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiArticleMedia
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [ApiDiscoverImage].
 */
class ApiDiscoverImageJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDiscoverImage>() {
    /**
     * selectName returns an index into this list: 0 media, 1 title, 2 description, -1 for any
     * other key; reordering it means reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("media", "title", "description")
    private val nullableApiArticleMediaAdapter: JsonAdapter<ApiArticleMedia?> = moshi.adapter(ApiArticleMedia::class.java, emptySet(), "media")
    /**
     * One nullable String adapter serves both title and description; Moshi uses the field name
     * argument in its error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String {
        // 38 is the exact length of GeneratedJsonAdapter(ApiDiscoverImage).
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("ApiDiscoverImage").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ApiDiscoverImage {
        reader.beginObject()
        var media: ApiArticleMedia? = null
        var title: String? = null
        var description: String? = null
        // A repeated key overwrites the earlier value, and a missing key leaves its local null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> media = nullableApiArticleMediaAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiDiscoverImage(
            media = media,
            title = title,
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiDiscoverImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether null pairs reach the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("media")
        nullableApiArticleMediaAdapter.toJson(writer, value_.media)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
