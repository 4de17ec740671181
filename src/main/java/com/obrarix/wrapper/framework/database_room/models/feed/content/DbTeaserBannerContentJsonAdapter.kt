/*
 * Converts DbTeaserBannerContent to and from JSON by walking a Moshi reader or writer, handing
 * each field to a typed adapter obtained once from Moshi in the constructor. Reading matches keys
 * by index against a fixed option list, skips unknown keys, and throws on null or absent title,
 * roofline or text. Writing emits all eight keys in a fixed order, with nulls included.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.obrarix.wrapper.framework.database_room.models.article.DbArticleMedia
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DbTeaserBannerContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DbTeaserBannerContent>() {

  /**
   * Order matters: the index selectName returns for each key is the branch number in fromJson, so
   * adding or reordering a key means updating both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "roofline", "text", "id",
      "url", "type", "media", "linkText")

  /**
   * Shared by title, roofline and text; a JSON null still reads as null here, and fromJson turns
   * that into an exception.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * javaObjectType requests the boxed Integer so the id can be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "idLink")

  /**
   * Shared by urlLink and linkText.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "urlLink")

  private val nullableDbLinkTypeAdapter: JsonAdapter<DbLinkType?> =
      moshi.adapter(DbLinkType::class.java, emptySet(), "linkType")

  private val nullableDbArticleMediaAdapter: JsonAdapter<DbArticleMedia?> =
      moshi.adapter(DbArticleMedia::class.java, emptySet(), "media")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DbTeaserBannerContent").append(')') }

  override fun fromJson(reader: JsonReader): DbTeaserBannerContent {
    var title: String? = null
    var roofline: String? = null
    var text: String? = null
    var idLink: Int? = null
    var urlLink: String? = null
    var linkType: DbLinkType? = null
    var media: DbArticleMedia? = null
    var linkText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value fails here with unexpectedNull, apart from
        // the missing-key check after the loop.
        0 -> title =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

        1 -> roofline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roofline",
            "roofline", reader)

        2 -> text =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)

        3 -> idLink = nullableIntAdapter.fromJson(reader)
        4 -> urlLink = nullableStringAdapter.fromJson(reader)
        5 -> linkType = nullableDbLinkTypeAdapter.fromJson(reader)
        6 -> media = nullableDbArticleMediaAdapter.fromJson(reader)
        7 -> linkText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared leaves its local null, so missingProperty is thrown; for
    // example, {"title":"a","text":"b"} fails on roofline. Absent optional fields stay null.
    return DbTeaserBannerContent(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        roofline = roofline ?: throw Util.missingProperty("roofline", "roofline", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        idLink = idLink,
        urlLink = urlLink,
        linkType = linkType,
        media = media,
        linkText = linkText
    )
  }

  override fun toJson(writer: JsonWriter, value_: DbTeaserBannerContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("roofline")
    stringAdapter.toJson(writer, value_.roofline)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    // The properties idLink, urlLink and linkType are written under the keys id, url and type,
    // matching options.
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.idLink)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.urlLink)
    writer.name("type")
    nullableDbLinkTypeAdapter.toJson(writer, value_.linkType)
    writer.name("media")
    nullableDbArticleMediaAdapter.toJson(writer, value_.media)
    writer.name("linkText")
    nullableStringAdapter.toJson(writer, value_.linkText)
    writer.endObject()
  }
}
