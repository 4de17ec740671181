/*
 * Reads and writes ApiTeaserBannerContent as a JSON object for Moshi. The constructor fetches one
 * delegate adapter per field type from the Moshi instance, and the String adapter is shared by the
 * five text fields. fromJson and toJson walk the same eight keys in the order fixed by options.
 * Reading collects values into locals and builds the data class only once the object has ended.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content

import com.obrarix.wrapper.datasourceMiddleware.models.article.ApiArticleMedia
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiTeaserBannerContentJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTeaserBannerContent>() {
  /**
   * The position of each name in this list is what selectName returns, so the list must stay
   * aligned with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "roofline", "text", "id",
      "url", "type", "media", "linkText")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * javaObjectType asks for the boxed Integer so the value can be null; the last argument only
   * names the field in error messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "idLink")

  private val nullableApiLinkTypeAdapter: JsonAdapter<ApiLinkType?> =
      moshi.adapter(ApiLinkType::class.java, emptySet(), "linkType")

  private val nullableApiArticleMediaAdapter: JsonAdapter<ApiArticleMedia?> =
      moshi.adapter(ApiArticleMedia::class.java, emptySet(), "media")

  /**
   * Capacity 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the
   * bracket.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApiTeaserBannerContent").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiTeaserBannerContent? {
    var title: String? = null
    var roofline: String? = null
    var text: String? = null
    var idLink: Int? = null
    var urlLink: String? = null
    var linkType: ApiLinkType? = null
    var media: ApiArticleMedia? = null
    var linkText: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options give -1. A repeated key overwrites the earlier value, and a missing
      // key leaves its field null.
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> roofline = nullableStringAdapter.fromJson(reader)
        2 -> text = nullableStringAdapter.fromJson(reader)
        3 -> idLink = nullableIntAdapter.fromJson(reader)
        4 -> urlLink = nullableStringAdapter.fromJson(reader)
        5 -> linkType = nullableApiLinkTypeAdapter.fromJson(reader)
        6 -> media = nullableApiArticleMediaAdapter.fromJson(reader)
        7 -> linkText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiTeaserBannerContent(
        title = title,
        roofline = roofline,
        text = text,
        idLink = idLink,
        urlLink = urlLink,
        linkType = linkType,
        media = media,
        linkText = linkText,
    )
  }

  /**
   * Throws for a null object, but writes all eight keys even when their values are null; whether
   * those pairs appear depends on the writer's null setting.
   */
  override fun toJson(writer: JsonWriter, value_: ApiTeaserBannerContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("roofline")
    nullableStringAdapter.toJson(writer, value_.roofline)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.idLink)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.urlLink)
    writer.name("type")
    nullableApiLinkTypeAdapter.toJson(writer, value_.linkType)
    writer.name("media")
    nullableApiArticleMediaAdapter.toJson(writer, value_.media)
    writer.name("linkText")
    nullableStringAdapter.toJson(writer, value_.linkText)
    writer.endObject()
  }
}
