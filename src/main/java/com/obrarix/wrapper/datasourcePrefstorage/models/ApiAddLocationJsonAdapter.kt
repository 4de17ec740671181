/*
 * Converts ApiAddLocation to and from a JSON object with one name field. fromJson leaves name null
 * when the key is absent or null and skips unknown keys, while toJson always writes the name key.
 */
package com.obrarix.wrapper.datasourcePrefstorage.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiAddLocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAddLocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The capacity 36 is the exact label length: 21 characters for the prefix, 14 for the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ApiAddLocation").append(')') }

  public override fun fromJson(reader: JsonReader): ApiAddLocation {
    var name1: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name1 = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value has to be consumed too, or the next selectName would land on a value instead
          // of a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiAddLocation(
        name = name1
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiAddLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
