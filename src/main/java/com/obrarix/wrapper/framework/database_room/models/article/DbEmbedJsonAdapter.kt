/*
 * Converts DbEmbed to and from a JSON object keyed url, html and privacy. fromJson reads the keys
 * in any order into locals and builds the DbEmbed only after the object closes. toJson writes the
 * three names in a fixed order through the same string adapters.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION", "UNCHECKED_CAST", "RedundantVisibilityModifier")
public class DbEmbedJsonAdapter(moshi: Moshi) : JsonAdapter<DbEmbed>() {
  /**
   * selectName returns a position in this list, so the order must match the branch numbers in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "html", "privacy")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "html")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("DbEmbed").append(')') 
      }

  override fun fromJson(reader: JsonReader): DbEmbed {
    var url: String? = null
    var html: String? = null
    var privacy: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value wins, because each branch just reassigns its local.
      when (reader.selectName(options)) {
        0 -> url = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for html fails here at once. This is a different error from a
        // missing key.
        1 -> html = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("html", "html", reader)
        2 -> privacy = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing html key leaves the local null, which throws here. url and privacy simply stay
    // null.
    return DbEmbed(
        url = url,
        html = html ?: throw Util.missingProperty("html", "html", reader),
        privacy = privacy
    )
  }

  override fun toJson(writer: JsonWriter, value_: DbEmbed?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("html")
    stringAdapter.toJson(writer, value_.html)
    writer.name("privacy")
    nullableStringAdapter.toJson(writer, value_.privacy)
    writer.endObject()
  }
}
