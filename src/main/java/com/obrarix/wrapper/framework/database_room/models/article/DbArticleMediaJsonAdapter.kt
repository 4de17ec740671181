/*
 * Converts DbArticleMedia to and from a JSON object using Moshi, with one adapter per field type,
 * each fetched from the Moshi instance once when the adapter is built. fromJson accepts member
 * names in any order, stores each value in a local variable and builds the object after the
 * closing brace. Only "type" must be present and non-null; the other nine may be absent or null.
 * toJson writes all ten names in a fixed order, and whether null values appear in the output
 * depends on the writer's serializeNulls setting.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.obrarix.wrapper.framework.database_room.models.feed.article.DbMediaType
import com.obrarix.wrapper.framework.database_room.models.feed.content.DbOrientation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
internal class DbArticleMediaJsonAdapter(moshi: Moshi) : JsonAdapter<DbArticleMedia>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so the order
   * of this list must match the when branches; for example, "size" is index 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "url", "duration",
      "mediaID", "credit", "source", "subTitle", "size", "emphasis", "orientation")

  private val dbMediaTypeAdapter: JsonAdapter<DbMediaType> =
      moshi.adapter<DbMediaType>(DbMediaType::class.java, emptySet(), "type")

  /**
   * This one adapter is shared by url, mediaID, credit, source and subTitle, because all five are
   * nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "url")

  /**
   * Int::class.javaObjectType requests the boxed Integer type, so a JSON null can be read as a
   * null Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "duration")

  private val nullableDbSizeAdapter: JsonAdapter<DbSize?> =
      moshi.adapter<DbSize?>(DbSize::class.java, emptySet(), "size")

  private val nullableDbEmphasisAdapter: JsonAdapter<DbEmphasis?> =
      moshi.adapter<DbEmphasis?>(DbEmphasis::class.java, emptySet(), "emphasis")

  private val nullableDbOrientationAdapter: JsonAdapter<DbOrientation?> =
      moshi.adapter<DbOrientation?>(DbOrientation::class.java, emptySet(), "orientation")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DbArticleMedia").append(')')
  }

  override fun fromJson(reader: JsonReader): DbArticleMedia {
    var type: DbMediaType? = null
    var url: String? = null
    var duration: Int? = null
    var mediaID: String? = null
    var credit: String? = null
    var source: String? = null
    var subTitle: String? = null
    var size: DbSize? = null
    var emphasis: DbEmphasis? = null
    var orientation: DbOrientation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name appears twice, the later value wins, because each branch simply reassigns its
      // local variable.
      when (reader.selectName(options)) {
        // An explicit JSON null for "type" fails here, while a missing "type" fails after the loop
        // through missingProperty.
        0 -> type = dbMediaTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        2 -> duration = nullableIntAdapter.fromJson(reader)
        3 -> mediaID = nullableStringAdapter.fromJson(reader)
        4 -> credit = nullableStringAdapter.fromJson(reader)
        5 -> source = nullableStringAdapter.fromJson(reader)
        6 -> subTitle = nullableStringAdapter.fromJson(reader)
        7 -> size = nullableDbSizeAdapter.fromJson(reader)
        8 -> emphasis = nullableDbEmphasisAdapter.fromJson(reader)
        9 -> orientation = nullableDbOrientationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the key and skipValue consumes its whole value, including nested
          // objects or arrays, so the reader stays positioned on the next member.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any optional field that was absent from the JSON is passed as null.
    return DbArticleMedia(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        url = url,
        duration = duration,
        mediaID = mediaID,
        credit = credit,
        source = source,
        subTitle = subTitle,
        size = size,
        emphasis = emphasis,
        orientation = orientation
    )
  }

  override fun toJson(writer: JsonWriter, value_: DbArticleMedia?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including nulls, so the output always has the same set of names
    // when serializeNulls is on.
    writer.beginObject()
    writer.name("type")
    dbMediaTypeAdapter.toJson(writer, value_.type)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("mediaID")
    nullableStringAdapter.toJson(writer, value_.mediaID)
    writer.name("credit")
    nullableStringAdapter.toJson(writer, value_.credit)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.name("subTitle")
    nullableStringAdapter.toJson(writer, value_.subTitle)
    writer.name("size")
    nullableDbSizeAdapter.toJson(writer, value_.size)
    writer.name("emphasis")
    nullableDbEmphasisAdapter.toJson(writer, value_.emphasis)
    writer.name("orientation")
    nullableDbOrientationAdapter.toJson(writer, value_.orientation)
    writer.endObject()
  }
}
