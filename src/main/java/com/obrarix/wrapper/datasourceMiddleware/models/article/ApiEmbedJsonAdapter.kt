/*
 * Converts ApiEmbed to and from a JSON object with three string keys, using one nullable string
 * adapter for all of them. fromJson matches keys by index against the options table, skips unknown
 * keys and leaves absent ones null. toJson writes all three keys in a fixed order.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiEmbedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiEmbed>() {
  /**
   * Indexes 0 to 2 here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "html", "privacy")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * Capacity 30 equals the length of "GeneratedJsonAdapter(ApiEmbed)": 20 + 1 + 8 + 1.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter").append('(').append("ApiEmbed").append(')') }

  public override fun fromJson(reader: JsonReader): ApiEmbed? {
    reader.beginObject()
    var url: String? = null
    var html: String? = null
    var privacy: String? = null
    while (reader.hasNext()) {
          // A repeated key overwrites the earlier value, so the last occurrence wins.
          when (reader.selectName(options)) {
        0 -> url = nullableStringAdapter.fromJson(reader)
        1 -> html = nullableStringAdapter.fromJson(reader)
        2 -> privacy = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiEmbed(
        url = url,
        html = html,
        privacy = privacy,
    )
  }

  /**
   * Throws on a null embed instead of writing JSON null. Each null field is written or dropped
   * according to the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiEmbed?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("html")
    nullableStringAdapter.toJson(writer, value_.html)
    writer.name("privacy")
    nullableStringAdapter.toJson(writer, value_.privacy)
    writer.endObject()
  }
}
