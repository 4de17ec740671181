/*
 * Reads and writes DbSize as a JSON object with height and width, both optional, sharing one boxed
 * Int adapter.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DbSizeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DbSize>() {
  private val options: JsonReader.Options = JsonReader.Options.of("height", "width")

  /**
   * javaObjectType requests java.lang.Integer, so the adapter can return null instead of requiring
   * a number.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "height")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("DbSize").append(')') }

  override fun fromJson(reader: JsonReader): DbSize {
    var height: Int? = null
    var width: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"width": 300, "depth": 2} gives a null height and a width of 300, and
        // depth is skipped.
        0 -> height = intAdapter.fromJson(reader)
        1 -> width = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys leave the locals at null, which DbSize accepts, so an empty object {} gives
    // DbSize(null, null).
    return DbSize(
        height = height,
        width = width
    )
  }

  override fun toJson(writer: JsonWriter, value: DbSize?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.endObject()
  }
}
