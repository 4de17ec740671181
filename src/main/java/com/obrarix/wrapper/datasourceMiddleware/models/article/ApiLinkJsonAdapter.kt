/*
 * Reads a JSON object into an ApiLink and writes one back. A shared nullable String adapter
 * handles the three text fields, and a boxed Boolean adapter handles the flag. Missing keys stay
 * null and unknown keys are skipped.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiLinkJsonAdapter(moshi: Moshi) : JsonAdapter<ApiLink>() {
  /**
   * Indices 0 to 3 here must match the when branches in fromJson and the ApiLink fields they fill.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "url",
      "isExternalLink")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null decodes to null instead of failing
   * as it would for a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isExternalLink")

  /**
   * The capacity of 29 is the length of "GeneratedJsonAdapter(ApiLink)", which is 21 + 7 + 1
   * characters.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("ApiLink").append(')') }

  override fun fromJson(reader: JsonReader): ApiLink {
    var id: String? = null
    var title: String? = null
    var url: String? = null
    var isExternalLink: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> url = nullableStringAdapter.fromJson(reader)
        3 -> isExternalLink = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiLink(
        id = id,
        title = title,
        url = url,
        isExternalLink = isExternalLink
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named here, so whether null fields appear in the output depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("isExternalLink")
    nullableBooleanAdapter.toJson(writer, value_.isExternalLink)
    writer.endObject()
  }
}
