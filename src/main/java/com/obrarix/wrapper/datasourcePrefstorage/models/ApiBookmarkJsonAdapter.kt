/*
 * Converts ApiBookmark to and from a JSON object with the keys id, containerId and createdAt.
 * fromJson fills each property from its key in any order, leaves absent keys null and skips
 * unknown ones, while toJson writes all three keys in a fixed order.
 */
package com.obrarix.wrapper.datasourcePrefstorage.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiBookmarkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiBookmark>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "containerId", "createdAt")

  /**
   * This single adapter reads and writes both externalBookmarkId and containerId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "externalBookmarkId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

  /**
   * The capacity 33 is 21 characters for the prefix, 11 for the class name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ApiBookmark").append(')') }

  public override fun fromJson(reader: JsonReader): ApiBookmark {
    var externalBookmarkId1: Int? = null
    var containerId1: Int? = null
    var createdAt1: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The JSON key id, at index 0, fills externalBookmarkId.
        0 -> externalBookmarkId1 = nullableIntAdapter.fromJson(reader)
        1 -> containerId1 = nullableIntAdapter.fromJson(reader)
        2 -> createdAt1 = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiBookmark(
        externalBookmarkId = externalBookmarkId1,
        containerId = containerId1,
        createdAt = createdAt1
    )
  }

  /**
   * Null-valued properties are still passed to the writer, and the writer's serializeNulls setting
   * decides whether their names appear.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiBookmark?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.externalBookmarkId)
    writer.name("containerId")
    nullableIntAdapter.toJson(writer, value_.containerId)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
