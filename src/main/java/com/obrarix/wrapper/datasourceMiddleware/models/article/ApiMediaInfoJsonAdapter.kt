/*
 * Maps ApiMediaInfo to and from a JSON object with "title", "ivw_category" and "media_image"
 * members. fromJson keeps one local per property and fills whichever member the reader meets, in
 * any order, then constructs ApiMediaInfo once the object closes. toJson writes the three members
 * in that fixed order. The nested "media_image" object is delegated to the adapter Moshi resolves
 * for ApiArticleMedia.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiMediaInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiMediaInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "ivw_category",
      "media_image")

  /**
   * Shared by both string properties. The "title" label only names the field in Moshi's lookup
   * errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableApiArticleMediaAdapter: JsonAdapter<ApiArticleMedia?> =
      moshi.adapter(ApiArticleMedia::class.java, emptySet(), "mediaImage")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ApiMediaInfo").append(')')
  }

  public override fun fromJson(reader: JsonReader): ApiMediaInfo {
    var title: String? = null
    var ivwCategory: String? = null
    var mediaImage: ApiArticleMedia? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 1 is "ivw_category" and 2 is "media_image", following their order in options. A JSON
      // null for either string leaves its local null, just like an absent member.
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> ivwCategory = nullableStringAdapter.fromJson(reader)
        2 -> mediaImage = nullableApiArticleMediaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiMediaInfo(
        title = title,
        ivwCategory = ivwCategory,
        mediaImage = mediaImage,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiMediaInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("ivw_category")
    nullableStringAdapter.toJson(writer, value_.ivwCategory)
    writer.name("media_image")
    nullableApiArticleMediaAdapter.toJson(writer, value_.mediaImage)
    writer.endObject()
  }
}
