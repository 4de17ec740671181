/*
 * Converts ApiTeaserDetail to and from a JSON object with "umbrellaLine", "title", "text" and
 * "media" members. fromJson walks the members in whatever order they arrive, assigns each to its
 * local and skips unknown ones, then builds the object after endObject, so absent members become
 * null. toJson writes the four names in a fixed order and passes "media" to the adapter Moshi
 * resolves for ApiArticleMedia.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiTeaserDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiTeaserDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("umbrellaLine", "title", "text",
      "media")

  /**
   * Serves all three string properties. "umbrellaLine" is only the label Moshi uses in lookup
   * errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "umbrellaLine")

  private val nullableApiArticleMediaAdapter: JsonAdapter<ApiArticleMedia?> =
      moshi.adapter(ApiArticleMedia::class.java, emptySet(), "media")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApiTeaserDetail").append(')')
  }

  public override fun fromJson(reader: JsonReader): ApiTeaserDetail {
    var umbrellaLine: String? = null
    var title: String? = null
    var text: String? = null
    var media: ApiArticleMedia? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers 0 to 3 follow the order of names in options, so reordering that list
      // without the branches would put values into the wrong properties.
      when (reader.selectName(options)) {
        0 -> umbrellaLine = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> text = nullableStringAdapter.fromJson(reader)
        3 -> media = nullableApiArticleMediaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiTeaserDetail(
        umbrellaLine = umbrellaLine,
        title = title,
        text = text,
        media = media,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiTeaserDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("umbrellaLine")
    nullableStringAdapter.toJson(writer, value_.umbrellaLine)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("media")
    nullableApiArticleMediaAdapter.toJson(writer, value_.media)
    writer.endObject()
  }
}
