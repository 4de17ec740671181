/*
 * Maps ApiMtHeader to and from a JSON object. Reading loops over the keys, picks a branch by each
 * key's index in options, and passes the value to either the String adapter or the nested
 * ApiMtLinkMainArea adapter. Writing emits the five keys in the same fixed order. Keys not listed
 * are skipped, and absent keys leave their fields null.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content.mainTopic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiMtHeaderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiMtHeader>() {

    /**
     * The fifth option is linkMainArea, the JSON key, not the property name. Both this list and
     * toJson must keep that key, or the link area stops round-tripping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "kicker",
        "headline",
        "fotoCredit",
        "backgroundImage",
        "linkMainArea",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "kicker")
    /**
     * The nested object is parsed by whatever adapter Moshi resolves for ApiMtLinkMainArea, so its
     * failures surface from this header's fromJson.
     */
    private val nullableApiMtLinkMainAreaAdapter: JsonAdapter<ApiMtLinkMainArea?> =
        moshi.adapter(ApiMtLinkMainArea::class.java, emptySet(), "mainTopicLinkArea")

    /**
     * Capacity 33 is 21 prefix characters, 11 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ApiMtHeader").append(')')
    }

    override fun fromJson(
        reader: JsonReader,
    ): ApiMtHeader {
        var kicker: String? = null
        var headline: String? = null
        var fotoCredit: String? = null
        var backgroundImage: String? = null
        var mainTopicLinkArea: ApiMtLinkMainArea? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> kicker = nullableStringAdapter.fromJson(reader)
                1 -> headline = nullableStringAdapter.fromJson(reader)
                2 -> fotoCredit = nullableStringAdapter.fromJson(reader)
                3 -> backgroundImage = nullableStringAdapter.fromJson(reader)
                4 -> mainTopicLinkArea = nullableApiMtLinkMainAreaAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiMtHeader(
            kicker = kicker,
            headline = headline,
            fotoCredit = fotoCredit,
            backgroundImage = backgroundImage,
            mainTopicLinkArea = mainTopicLinkArea,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiMtHeader?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // For the String fields, a null value is written as JSON null only when the writer's
        // serializeNulls is on; otherwise the key is dropped.
        writer.beginObject()
        writer.name("kicker")
        nullableStringAdapter.toJson(writer, value_.kicker)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("fotoCredit")
        nullableStringAdapter.toJson(writer, value_.fotoCredit)
        writer.name("backgroundImage")
        nullableStringAdapter.toJson(writer, value_.backgroundImage)
        writer.name("linkMainArea")
        nullableApiMtLinkMainAreaAdapter.toJson(writer, value_.mainTopicLinkArea)
        writer.endObject()
    }
}
