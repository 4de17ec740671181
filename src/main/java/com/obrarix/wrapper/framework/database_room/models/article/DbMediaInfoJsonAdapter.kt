/*
 * Converts DbMediaInfo to and from JSON and maps the key media to the property mediaImage. No
 * field is required, so missing keys and explicit nulls both become null. toJson writes every key,
 * and null values follow the writer's null setting.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DbMediaInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DbMediaInfo>() {
  /**
   * Indices 0, 1 and 2 select title, ivwCategory and media respectively.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "ivwCategory", "media")

  /**
   * One nullable String adapter serves both title and ivwCategory.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val dbArticleMediaAdapter: JsonAdapter<DbArticleMedia?> =
      moshi.adapter(DbArticleMedia::class.java, emptySet(), "mediaImage")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DbMediaInfo").append(')') }

  override fun fromJson(reader: JsonReader): DbMediaInfo {
    var title: String? = null
    var ivwCategory: String? = null
    var mediaImage: DbArticleMedia? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
        1 -> ivwCategory = stringAdapter.fromJson(reader)
        // JSON key media fills mediaImage, and a repeated key overwrites the earlier value.
        2 -> mediaImage = dbArticleMediaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DbMediaInfo(
        title = title,
        ivwCategory = ivwCategory,
        mediaImage = mediaImage
    )
  }

  override fun toJson(writer: JsonWriter, value: DbMediaInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("ivwCategory")
    stringAdapter.toJson(writer, value.ivwCategory)
    // Written under media, not mediaImage, so the output reads back through the same options.
    writer.name("media")
    dbArticleMediaAdapter.toJson(writer, value.mediaImage)
    writer.endObject()
  }
}
