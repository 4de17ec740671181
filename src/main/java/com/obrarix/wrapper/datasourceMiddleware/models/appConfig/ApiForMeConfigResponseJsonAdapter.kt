/*
 * Converts ApiForMeConfigResponse to and from JSON with Moshi, mapping the JSON key "items" onto
 * the teaserItems property. Reading walks one object, hands the "items" value to a list adapter
 * for ApiBasicTeaser obtained from Moshi at construction, and skips every other key; writing emits
 * that same single key.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.appConfig

import com.obrarix.wrapper.datasourceMiddleware.models.feed.ApiBasicTeaser
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiForMeConfigResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiForMeConfigResponse>() {
  /**
   * Position 0 of these options is what selectName returns for "items", and the when in fromJson
   * relies on that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val nullableListOfApiBasicTeaserAdapter: JsonAdapter<List<ApiBasicTeaser>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiBasicTeaser::class.java),
      emptySet(), "teaserItems")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApiForMeConfigResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ApiForMeConfigResponse {
    var teaserItems: List<ApiBasicTeaser>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "items" is absent or null, teaserItems stays null; if it appears twice, the later
        // value wins.
        0 -> teaserItems = nullableListOfApiBasicTeaserAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiForMeConfigResponse(
        teaserItems = teaserItems,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiForMeConfigResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfApiBasicTeaserAdapter.toJson(writer, value_.teaserItems)
    writer.endObject()
  }
}
