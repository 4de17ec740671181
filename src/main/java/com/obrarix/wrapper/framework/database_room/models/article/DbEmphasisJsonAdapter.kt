/*
 * Reads and writes DbEmphasis as a JSON object with x and y keys. fromJson stores each known key
 * in a local, skips any other name with its value, and builds the result once the object closes.
 * toJson writes x and then y.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION", "UNCHECKED_CAST", "RedundantVisibilityModifier")
public class DbEmphasisJsonAdapter(moshi: Moshi) : JsonAdapter<DbEmphasis>() {
  private val options: JsonReader.Options = JsonReader.Options.of("x", "y")

  /**
   * javaObjectType asks for boxed Integer, so the adapter can carry null. One adapter serves both
   * fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "x")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("DbEmphasis").append(')') 
      }

  override fun fromJson(reader: JsonReader): DbEmphasis {
    var x: Int? = null
    var y: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> x = nullableIntAdapter.fromJson(reader)
        1 -> y = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Neither key is required, so an empty object yields DbEmphasis(null, null).
    return DbEmphasis(
        x = x,
        y = y
    )
  }

  override fun toJson(writer: JsonWriter, value_: DbEmphasis?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("x")
    nullableIntAdapter.toJson(writer, value_.x)
    writer.name("y")
    nullableIntAdapter.toJson(writer, value_.y)
    writer.endObject()
  }
}
