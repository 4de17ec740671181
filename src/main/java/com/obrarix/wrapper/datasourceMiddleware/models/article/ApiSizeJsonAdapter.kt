/*
 * Converts ApiSize to and from a JSON object with numeric "height" and "width" members, reusing
 * one nullable Int adapter for both. Members may arrive in any order. Missing ones stay null, and
 * unknown ones are skipped.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiSizeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiSize>() {
  private val options: JsonReader.Options = JsonReader.Options.of("height", "width")

  /**
   * Int::class.javaObjectType asks for java.lang.Integer, whose adapter can return null. A
   * fractional value such as 1.5, or one beyond Int range, makes the read fail instead of being
   * truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("ApiSize").append(')')
  }

  public override fun fromJson(reader: JsonReader): ApiSize {
    var height: Int? = null
    var width: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> height = nullableIntAdapter.fromJson(reader)
        1 -> width = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiSize(
        height = height,
        width = width,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiSize?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.width)
    writer.endObject()
  }
}
