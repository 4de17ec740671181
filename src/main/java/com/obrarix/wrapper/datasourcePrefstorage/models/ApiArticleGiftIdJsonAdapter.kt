/*
 * Reads and writes ApiArticleGiftId as a JSON object whose containerId is required. fromJson uses
 * a flag to record whether the key was seen, rejects a null value at once and, once the object has
 * closed, rejects a missing key.
 */
package com.obrarix.wrapper.datasourcePrefstorage.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiArticleGiftIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiArticleGiftId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("containerId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "containerId")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiArticleGiftId").append(')') }

  public override fun fromJson(reader: JsonReader): ApiArticleGiftId {
    var containerId1: Int? = null
    // Set only after a non-null value has been read, so it tells a missing key apart from a
    // present one.
    var _flag_containerId: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          containerId1 = intAdapter.fromJson(reader)
          // If the adapter yields null, the read fails here with an error naming containerId
          // rather than storing null.
          if (containerId1 == null) {
            throw Util.unexpectedNull("containerId", "containerId", reader)
          }
          _flag_containerId = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked only after endObject, because the key may appear anywhere in the object.
    if (!_flag_containerId) {
      throw Util.missingProperty("containerId", "containerId", reader)
    }
    // The !! cannot fail, since the flag is set only after a non-null value has been assigned.
    return ApiArticleGiftId(
        containerId = containerId1!!
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiArticleGiftId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("containerId")
    intAdapter.toJson(writer, value_.containerId)
    writer.endObject()
  }
}
