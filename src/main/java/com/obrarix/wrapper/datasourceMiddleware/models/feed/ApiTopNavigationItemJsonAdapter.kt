/*
 * Reads and writes a top navigation entry as a JSON object with an integer id and a string title.
 * fromJson walks the object key by key, matches names against a fixed options table and skips any
 * others, then builds ApiTopNavigationItem from whatever it found. toJson writes both keys in the
 * same order.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiTopNavigationItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiTopNavigationItem>() {
  /**
   * Indices here must line up with the when branches in fromJson: 0 is id and 1 is title.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiTopNavigationItem").append(')') }

  public override fun fromJson(reader: JsonReader): ApiTopNavigationItem {
    var id: Int? = null
    var title: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input stays null, so {"title":"News"} gives id = null; a repeated key
    // keeps its last value.
    return ApiTopNavigationItem(
        id = id,
        title = title
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiTopNavigationItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
