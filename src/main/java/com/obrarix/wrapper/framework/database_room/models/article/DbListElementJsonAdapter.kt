/*
 * Converts DbListElement to and from a JSON object whose only known field is html, handing the
 * string value to an adapter obtained from the supplied Moshi instance.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DbListElementJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DbListElement>() {
  /**
   * selectName returns 0 for html and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("html")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "html")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DbListElement").append(')') }

  override fun fromJson(reader: JsonReader): DbListElement {
    var html: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for html throws instead of storing null, because the field is
        // required.
        0 -> html = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("html", "html",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If html never appeared, missingProperty's exception is thrown; with duplicate html keys, the
    // last value wins.
    return DbListElement(
        html = html ?: throw Util.missingProperty("html", "html", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DbListElement?) {
    if (value == null) {
      // Null values are rejected here, so callers that need to write null must wrap the adapter
      // with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("html")
    stringAdapter.toJson(writer, value.html)
    writer.endObject()
  }
}
