/*
 * Converts ApiListElement to and from a JSON object holding one "html" string, using Moshi's
 * streaming JsonReader and JsonWriter. fromJson keeps the value in a local and builds the object
 * only after endObject, so a missing or null "html" gives html = null.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiListElementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiListElement>() {
  private val options: JsonReader.Options = JsonReader.Options.of("html")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "html")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ApiListElement").append(')')
  }

  public override fun fromJson(reader: JsonReader): ApiListElement {
    var html: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the member's index in options, or -1 without consuming an unknown name.
      // If "html" appears twice, the later value wins because the local is simply reassigned.
      when (reader.selectName(options)) {
        0 -> html = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiListElement(
        html = html,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiListElement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("html")
    nullableStringAdapter.toJson(writer, value_.html)
    writer.endObject()
  }
}
