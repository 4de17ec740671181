/*
 * Reads and writes DbListElements as a JSON object with a single content array. Each array element
 * is passed to the DbListElement adapter that Moshi resolves for List<DbListElement>.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DbListElementsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DbListElements>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  /**
   * Built from a parameterized List type so that Moshi can find an adapter for the element type
   * and not a raw List.
   */
  private val listOfDbListElementAdapter: JsonAdapter<List<DbListElement>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DbListElement::class.java),
      emptySet(), "content")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DbListElements").append(')') }

  override fun fromJson(reader: JsonReader): DbListElements {
    var content: List<DbListElement>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A content value of JSON null throws, while an empty array is accepted and gives an empty
        // list.
        0 -> content = listOfDbListElementAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("content", "content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown fields are skipped whole, including nested objects or arrays, so extra keys do
          // not break reading.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DbListElements(
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DbListElements?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    listOfDbListElementAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}
