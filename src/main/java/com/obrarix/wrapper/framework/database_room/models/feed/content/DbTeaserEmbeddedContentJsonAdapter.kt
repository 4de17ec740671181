/*
 * Reads and writes DbTeaserEmbeddedContent as JSON with Moshi, using typed adapters obtained once
 * at construction. All four fields are nullable, so reading never fails on a missing or null key:
 * absent keys stay null, and unknown keys are skipped. Writing always emits all four keys in a
 * fixed order, with nulls included.
 */
package com.obrarix.wrapper.framework.database_room.models.feed.content

import com.obrarix.wrapper.framework.database_room.models.DbEmbedType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DbTeaserEmbeddedContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DbTeaserEmbeddedContent>() {

  /**
   * Each key's index here is the branch number in fromJson's when, so the order must stay in sync.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("articleId", "html", "url",
      "embedType")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "articleId")

  /**
   * Shared by html and url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "html")

  private val nullableDbEmbedTypeAdapter: JsonAdapter<DbEmbedType?> =
      moshi.adapter(DbEmbedType::class.java, emptySet(), "embedType")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DbTeaserEmbeddedContent").append(')') }

  override fun fromJson(reader: JsonReader): DbTeaserEmbeddedContent {
    var articleId: Int? = null
    var html: String? = null
    var url: String? = null
    var embedType: DbEmbedType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, since each branch just reassigns its local.
        0 -> articleId = nullableIntAdapter.fromJson(reader)
        1 -> html = nullableStringAdapter.fromJson(reader)
        2 -> url = nullableStringAdapter.fromJson(reader)
        3 -> embedType = nullableDbEmbedTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No presence checks are needed: for example, an empty object {} yields an instance with all
    // four fields null.
    return DbTeaserEmbeddedContent(
        articleId = articleId,
        html = html,
        url = url,
        embedType = embedType
    )
  }

  override fun toJson(writer: JsonWriter, value_: DbTeaserEmbeddedContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("articleId")
    nullableIntAdapter.toJson(writer, value_.articleId)
    writer.name("html")
    nullableStringAdapter.toJson(writer, value_.html)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("embedType")
    nullableDbEmbedTypeAdapter.toJson(writer, value_.embedType)
    writer.endObject()
  }
}
