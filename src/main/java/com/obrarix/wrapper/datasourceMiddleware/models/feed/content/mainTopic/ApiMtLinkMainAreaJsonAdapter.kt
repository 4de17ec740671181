/*
 * Reads and writes ApiMtLinkMainArea as JSON, matching keys by their index in options and passing
 * each value to a per-field adapter fetched from Moshi at construction. fromJson gathers values in
 * locals and builds the object after endObject; toJson names all three keys in fixed order.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content.mainTopic

import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiAccessType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiArticleType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiMtLinkMainAreaJsonAdapter(moshi: Moshi) : JsonAdapter<ApiMtLinkMainArea>() {
    /**
     * Option order defines the indices used in fromJson: "id" is 0, "accessType" 1, "type" 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "accessType", "type")
    /**
     * javaObjectType requests the boxed Long, so a JSON null can be held.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val nullableApiAccessTypeAdapter: JsonAdapter<ApiAccessType?> = moshi.adapter(ApiAccessType::class.java, emptySet(), "accessType")
    private val nullableApiArticleTypeAdapter: JsonAdapter<ApiArticleType?> = moshi.adapter(ApiArticleType::class.java, emptySet(), "articleType")

    override fun toString(): String = "GeneratedJsonAdapter(ApiMtLinkMainArea)"

    override fun fromJson(reader: JsonReader): ApiMtLinkMainArea {
        var id: Long? = null
        var accessType: ApiAccessType? = null
        var articleType: ApiArticleType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Names outside options give -1 and are skipped with their values, so
            // {"id":5,"extra":1} yields id 5 and the other fields null.
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value; a key never seen leaves its field
                // null.
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> accessType = nullableApiAccessTypeAdapter.fromJson(reader)
                2 -> articleType = nullableApiArticleTypeAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return ApiMtLinkMainArea(id, accessType, articleType)
    }

    override fun toJson(writer: JsonWriter, value_: ApiMtLinkMainArea?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); nullableLongAdapter.toJson(writer, value_.id)
        writer.name("accessType"); nullableApiAccessTypeAdapter.toJson(writer, value_.accessType)
        writer.name("type"); nullableApiArticleTypeAdapter.toJson(writer, value_.articleType)
        writer.endObject()
    }
}
