/*
 * Converts ApiDiscover to and from a JSON object, delegating each of its four fields to a Moshi
 * adapter created once in the constructor. fromJson walks the object's keys, keeps the last value
 * seen for each known key and skips the rest, then builds the instance; toJson writes all four
 * keys in declaration order.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.discover

import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiArticleSnippet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for [ApiDiscover].
 */
class ApiDiscoverJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDiscover>() {
    /**
     * Index order here matches the when branches in fromJson: id 0, type 1, article 2, imagesList
     * 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "article", "imagesList")
    /**
     * javaObjectType asks for java.lang.Integer rather than primitive int, so the adapter accepts
     * and returns null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nullableApiDiscoverTypeAdapter: JsonAdapter<ApiDiscoverType?> = moshi.adapter(ApiDiscoverType::class.java, emptySet(), "type")
    private val nullableApiArticleSnippetAdapter: JsonAdapter<ApiArticleSnippet?> = moshi.adapter(ApiArticleSnippet::class.java, emptySet(), "article")
    /**
     * newParameterizedType builds the List<ApiDiscoverImage> type so Moshi's collection adapter
     * reads each element through the ApiDiscoverImage adapter.
     */
    private val nullableListOfApiDiscoverImageAdapter: JsonAdapter<List<ApiDiscoverImage>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiDiscoverImage::class.java), emptySet(), "imagesList")

    override fun toString(): String {
        // 33 is the exact length of GeneratedJsonAdapter(ApiDiscover).
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("ApiDiscover")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ApiDiscover {
        reader.beginObject()
        var id: Int? = null
        var type: ApiDiscoverType? = null
        var article: ApiArticleSnippet? = null
        var imagesList: List<ApiDiscoverImage>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> type = nullableApiDiscoverTypeAdapter.fromJson(reader)
                2 -> article = nullableApiArticleSnippetAdapter.fromJson(reader)
                3 -> imagesList = nullableListOfApiDiscoverImageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the unknown key's whole value, nested objects included,
                    // so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiDiscover(
            id = id,
            type = type,
            article = article,
            imagesList = imagesList
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiDiscover?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("type")
        nullableApiDiscoverTypeAdapter.toJson(writer, value_.type)
        writer.name("article")
        nullableApiArticleSnippetAdapter.toJson(writer, value_.article)
        writer.name("imagesList")
        nullableListOfApiDiscoverImageAdapter.toJson(writer, value_.imagesList)
        writer.endObject()
    }
}
