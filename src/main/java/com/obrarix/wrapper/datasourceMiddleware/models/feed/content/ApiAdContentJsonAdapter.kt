/*
 * Converts ApiAdContent to and from JSON, passing each field to an enum adapter that is obtained
 * from Moshi once, at construction. fromJson walks the object's keys and sends "type" to the
 * ApiAdType adapter and "visibility" to the ApiAdVisibility adapter. Keys it does not know are
 * skipped, and absent keys leave the field null. toJson writes both keys, always in that order.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION")
class ApiAdContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAdContent>() {
  /**
   * The order here fixes the selectName indexes: "type" is 0 and "visibility" is 1, matching the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "visibility")

  private val adTypeAdapter: JsonAdapter<ApiAdType?> = moshi.adapter(ApiAdType::class.java,
      emptySet(), "adType")

  private val adVisibilityAdapter: JsonAdapter<ApiAdVisibility?> =
      moshi.adapter(ApiAdVisibility::class.java, emptySet(), "adVisibility")

  override fun toString(): String = "GeneratedJsonAdapter(ApiAdContent)"

  override fun fromJson(reader: JsonReader): ApiAdContent {
    var adType: ApiAdType? = null
    var adVisibility: ApiAdVisibility? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> adType = adTypeAdapter.fromJson(reader)
        1 -> adVisibility = adVisibilityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiAdContent(
        adType = adType,
        adVisibility = adVisibility
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiAdContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    adTypeAdapter.toJson(writer, value_.adType)
    writer.name("visibility")
    adVisibilityAdapter.toJson(writer, value_.adVisibility)
    writer.endObject()
  }
}
