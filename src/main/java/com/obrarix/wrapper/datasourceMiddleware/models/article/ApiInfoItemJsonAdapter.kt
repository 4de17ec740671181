/*
 * Converts between a JSON object and an ApiInfoItem, handing each of its five fields to a nested
 * adapter that Moshi supplies when this adapter is built. fromJson starts every field at null,
 * fills the ones whose keys appear and skips any others. toJson writes all five keys in a fixed
 * order, and nested objects and lists go through their own adapters.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiInfoItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiInfoItem>() {
  /**
   * The position of each name in this list is the number selectName returns, so it must stay
   * aligned with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "text", "links", "type",
      "embed")

  /**
   * This one nullable String adapter serves both title and text.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableListOfApiLinkAdapter: JsonAdapter<List<ApiLink>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiLink::class.java), emptySet(),
      "links")

  private val nullableApiInfoItemTypeAdapter: JsonAdapter<ApiInfoItemType?> =
      moshi.adapter(ApiInfoItemType::class.java, emptySet(), "type")

  private val nullableApiEmbedAdapter: JsonAdapter<ApiEmbed?> =
      moshi.adapter(ApiEmbed::class.java, emptySet(), "embed")

  /**
   * The capacity of 33 matches "GeneratedJsonAdapter(ApiInfoItem)", which is 21 + 11 + 1
   * characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ApiInfoItem").append(')') }

  override fun fromJson(reader: JsonReader): ApiInfoItem {
    var title: String? = null
    var text: String? = null
    var links: List<ApiLink>? = null
    var type: ApiInfoItemType? = null
    var embed: ApiEmbed? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> text = nullableStringAdapter.fromJson(reader)
        2 -> links = nullableListOfApiLinkAdapter.fromJson(reader)
        3 -> type = nullableApiInfoItemTypeAdapter.fromJson(reader)
        4 -> embed = nullableApiEmbedAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiInfoItem(
        title = title,
        text = text,
        links = links,
        type = type,
        embed = embed
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiInfoItem?) {
    // A top-level null is refused here; wrapping this adapter with nullSafe() writes JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("links")
    nullableListOfApiLinkAdapter.toJson(writer, value_.links)
    writer.name("type")
    nullableApiInfoItemTypeAdapter.toJson(writer, value_.type)
    writer.name("embed")
    nullableApiEmbedAdapter.toJson(writer, value_.embed)
    writer.endObject()
  }
}
