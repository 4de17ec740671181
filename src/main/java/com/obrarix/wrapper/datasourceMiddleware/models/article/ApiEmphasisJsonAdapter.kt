/*
 * Converts ApiEmphasis to and from a JSON object with integer keys x and y, using one shared
 * nullable Int adapter. Reading fills whichever keys are present, skips any other key and leaves
 * missing ones null. Writing emits x, then y.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiEmphasisJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiEmphasis>() {
  /**
   * x is index 0 and y is index 1, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("x", "y")

  /**
   * Boxed Integer adapter, so a JSON null for either key reads as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "x")

  /**
   * Capacity 33 is the length of "GeneratedJsonAdapter(ApiEmphasis)": 20 + 1 + 11 + 1.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter").append('(').append("ApiEmphasis").append(')') }

  public override fun fromJson(reader: JsonReader): ApiEmphasis? {
    reader.beginObject()
    var x: Int? = null
    var y: Int? = null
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
    return ApiEmphasis(
        x = x,
        y = y,
    )
  }

  /**
   * Throws on a null value instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiEmphasis?) {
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
