/*
 * Converts ApiTeaserArticleContent to and from JSON with three nested adapters that are fetched
 * from Moshi at construction. fromJson reads one object and routes "size", "mediaType" and
 * "article" to their adapters by selectName index, skipping other keys. Fields whose keys are
 * absent stay null, and a repeated key keeps its last value. toJson writes all three keys in the
 * same order, with the snippet stored under "article" rather than under the property name.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content

import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiArticleSnippet
import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiTeaserMediaType
import com.obrarix.wrapper.datasourceMiddleware.models.feed.article.ApiTeaserSize
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION")
class ApiTeaserArticleContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiTeaserArticleContent>() {
  /**
   * Positions here must match the when branches: "size" is 0, "mediaType" is 1 and "article" is 2.
   * Reordering one without the other would send values to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("size", "mediaType", "article")

  private val teaserSizeAdapter: JsonAdapter<ApiTeaserSize?> =
      moshi.adapter(ApiTeaserSize::class.java, emptySet(), "teaserSize")

  private val mediaTypeAdapter: JsonAdapter<ApiTeaserMediaType?> =
      moshi.adapter(ApiTeaserMediaType::class.java, emptySet(), "mediaType")

  private val articleSnippedAdapter: JsonAdapter<ApiArticleSnippet?> =
      moshi.adapter(ApiArticleSnippet::class.java, emptySet(), "articleSnipped")

  override fun toString(): String = "GeneratedJsonAdapter(ApiTeaserArticleContent)"

  override fun fromJson(reader: JsonReader): ApiTeaserArticleContent {
    var teaserSize: ApiTeaserSize? = null
    var mediaType: ApiTeaserMediaType? = null
    var articleSnipped: ApiArticleSnippet? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> teaserSize = teaserSizeAdapter.fromJson(reader)
        1 -> mediaType = mediaTypeAdapter.fromJson(reader)
        2 -> articleSnipped = articleSnippedAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any key outside the options table gives -1. Skipping its name and then its whole
          // value, nested objects included, leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiTeaserArticleContent(
        teaserSize = teaserSize,
        mediaType = mediaType,
        articleSnipped = articleSnipped
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiTeaserArticleContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("size")
    teaserSizeAdapter.toJson(writer, value_.teaserSize)
    writer.name("mediaType")
    mediaTypeAdapter.toJson(writer, value_.mediaType)
    writer.name("article")
    articleSnippedAdapter.toJson(writer, value_.articleSnipped)
    writer.endObject()
  }
}
