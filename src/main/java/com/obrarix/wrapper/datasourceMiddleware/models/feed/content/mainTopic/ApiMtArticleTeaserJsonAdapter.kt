/*
 * Converts ApiMtArticleTeaser to and from a JSON object. fromJson walks the object's keys once and
 * matches each against options by index. It hands each value to the adapter for that field's type,
 * then builds the teaser from whatever was set. toJson writes the five keys in a fixed order. The
 * field adapters are fetched from Moshi once, at construction, and both directions share them.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content.mainTopic

import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiAccessType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiArticleType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiMtArticleTeaserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiMtArticleTeaser>() {

    /**
     * Index order here must match the when branches in fromJson: index 0 is id and 4 is
     * accessType. Reordering this list without the branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "kicker",
        "headlineText",
        "type",
        "accessType",
    )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    /**
     * One String adapter serves both kicker and headlineText; the last argument only names the
     * property in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "kicker")
    private val nullableApiArticleTypeAdapter: JsonAdapter<ApiArticleType?> =
        moshi.adapter(ApiArticleType::class.java, emptySet(), "type")
    private val nullableApiAccessTypeAdapter: JsonAdapter<ApiAccessType?> =
        moshi.adapter(ApiAccessType::class.java, emptySet(), "accessType")

    /**
     * Capacity 40 is the exact length: 21 characters of prefix, 18 of the class name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ApiMtArticleTeaser").append(')')
    }

    override fun fromJson(
        reader: JsonReader,
    ): ApiMtArticleTeaser {
        var id: Long? = null
        var kicker: String? = null
        var headlineText: String? = null
        var type: ApiArticleType? = null
        var accessType: ApiAccessType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"id": 7, "extra": 1}, id matches index 0 and sets id to 7, extra gives -1 and
            // is skipped, and the other four fields stay null. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> kicker = nullableStringAdapter.fromJson(reader)
                2 -> headlineText = nullableStringAdapter.fromJson(reader)
                3 -> type = nullableApiArticleTypeAdapter.fromJson(reader)
                4 -> accessType = nullableApiAccessTypeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiMtArticleTeaser(
            id = id,
            kicker = kicker,
            headlineText = headlineText,
            type = type,
            accessType = accessType,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiMtArticleTeaser?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("kicker")
        nullableStringAdapter.toJson(writer, value_.kicker)
        writer.name("headlineText")
        nullableStringAdapter.toJson(writer, value_.headlineText)
        writer.name("type")
        nullableApiArticleTypeAdapter.toJson(writer, value_.type)
        writer.name("accessType")
        nullableApiAccessTypeAdapter.toJson(writer, value_.accessType)
        writer.endObject()
    }
}
