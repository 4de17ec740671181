/*
 * Reads and writes DbDiscoverImage as a JSON object with three required keys through Moshi.
 * fromJson accepts keys in any order and skips unknown ones. It rejects a key whose value is null
 * as soon as it reads it, and once the object closes it rejects any required key that never
 * appeared. toJson writes the three keys in a fixed order.
 */
package com.obrarix.wrapper.framework.database_room.models.discover

import com.obrarix.wrapper.framework.database_room.models.article.DbArticleMedia
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DbDiscoverImageJsonAdapter(moshi: Moshi) : JsonAdapter<DbDiscoverImage>() {
  /**
   * Indices 0 to 2 feed the matching branches in fromJson, so the order here and there must agree.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("media", "title", "description")

  private val dbArticleMediaAdapter: JsonAdapter<DbArticleMedia> =
      moshi.adapter(DbArticleMedia::class.java, emptySet(), "media")

  /**
   * Shared by title and description, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(")
    append("DbDiscoverImage")
    append(')')
  }

  override fun fromJson(reader: JsonReader): DbDiscoverImage {
    var media: DbArticleMedia? = null
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here with unexpectedNull, naming the property, rather than
        // waiting for the end of the object.
        0 -> media = dbArticleMediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media",
            "media", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys surface only after endObject: {"title":"T"} fails with missingProperty for
    // media, the first check reached.
    return DbDiscoverImage(
        media = media ?: throw Util.missingProperty("media", "media", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DbDiscoverImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("media")
    dbArticleMediaAdapter.toJson(writer, value_.media)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
