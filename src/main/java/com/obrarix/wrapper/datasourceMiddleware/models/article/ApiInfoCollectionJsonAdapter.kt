/*
 * Converts a JSON object to an ApiInfoCollection and back. Each field is handed to a nested
 * adapter that is fetched from Moshi once, when this adapter is built. Reading matches each key
 * against a fixed name table, and a repeated key keeps its last value. Writing emits both keys in
 * a fixed order.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiInfoCollectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiInfoCollection>() {
  /**
   * The index of each name here is what selectName returns, so the when branches in fromJson rely
   * on it: 0 is teaserDetail and 1 is content.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("teaserDetail", "content")

  private val nullableApiTeaserDetailAdapter: JsonAdapter<ApiTeaserDetail?> =
      moshi.adapter(ApiTeaserDetail::class.java, emptySet(), "teaserDetail")

  private val nullableListOfApiInfoItemAdapter:
      JsonAdapter<List<ApiInfoItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiInfoItem::class.java), emptySet(), "infoList")

  /**
   * The capacity of 39 is the exact length of "GeneratedJsonAdapter(ApiInfoCollection)", which is
   * 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiInfoCollection").append(')') }

  override fun fromJson(reader: JsonReader): ApiInfoCollection {
    var teaserDetail: ApiTeaserDetail? = null
    var infoList: List<ApiInfoItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> teaserDetail = nullableApiTeaserDetailAdapter.fromJson(reader)
        1 -> infoList = nullableListOfApiInfoItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next hasNext would read from the
          // wrong place in the stream.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the JSON leaves its field null.
    return ApiInfoCollection(
        teaserDetail = teaserDetail,
        infoList = infoList
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiInfoCollection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("teaserDetail")
    nullableApiTeaserDetailAdapter.toJson(writer, value_.teaserDetail)
    writer.name("content")
    nullableListOfApiInfoItemAdapter.toJson(writer, value_.infoList)
    writer.endObject()
  }
}
