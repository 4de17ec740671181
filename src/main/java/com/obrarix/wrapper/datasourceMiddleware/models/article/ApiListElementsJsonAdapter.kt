/*
 * Reads and writes ApiListElements as a JSON object whose "content" member is an array, handing
 * that array to a list adapter Moshi builds from the List<ApiListElement> type. A missing
 * "content" leaves the list null. Unknown members are skipped whole, including any nested objects
 * or arrays.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiListElementsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiListElements>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  /**
   * The parameterized type makes Moshi parse each array entry with whatever adapter it resolves
   * for ApiListElement. A non-array value for "content" makes the read fail inside that list
   * adapter.
   */
  private val nullableListOfApiListElementAdapter: JsonAdapter<List<ApiListElement>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiListElement::class.java),
      emptySet(), "content")

  /**
   * Capacity 37 is the 21 + 15 + 1 characters appended.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApiListElements").append(')')
  }

  public override fun fromJson(reader: JsonReader): ApiListElements {
    var content: List<ApiListElement>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = nullableListOfApiListElementAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiListElements(
        content = content,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiListElements?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableListOfApiListElementAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
