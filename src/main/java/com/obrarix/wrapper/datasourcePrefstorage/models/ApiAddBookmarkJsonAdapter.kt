/*
 * Converts ApiAddBookmark to and from a JSON object with a single containerId field. fromJson
 * accepts keys in any order, keeps the last containerId it sees and skips every other key, while
 * toJson always writes the one field.
 */
package com.obrarix.wrapper.datasourcePrefstorage.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiAddBookmarkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAddBookmark>() {
  /**
   * selectName matches each key against this list and returns its index, so 0 means containerId
   * and -1 means any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("containerId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "containerId")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ApiAddBookmark").append(')') }

  public override fun fromJson(reader: JsonReader): ApiAddBookmark {
    var containerId1: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent key and a JSON null both leave the property null, and a repeated key
        // overwrites the earlier value.
        0 -> containerId1 = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiAddBookmark(
        containerId = containerId1
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiAddBookmark?) {
    if (value_ == null) {
      // A null bookmark is refused here, so callers that may pass null must wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("containerId")
    nullableIntAdapter.toJson(writer, value_.containerId)
    writer.endObject()
  }
}
