/*
 * Maps ApiTeaserForMeContent to and from a one-key JSON object, handing the type value to the
 * Moshi adapter for ApiForMeType.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiTeaserForMeContentJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTeaserForMeContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val nullableApiForMeTypeAdapter: JsonAdapter<ApiForMeType?> =
      moshi.adapter(ApiForMeType::class.java, emptySet(), "forMeType")

  /**
   * Capacity 43 is 21 for the prefix, 21 for the class name and 1 for the bracket.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ApiTeaserForMeContent").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiTeaserForMeContent? {
    var forMeType: ApiForMeType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any name other than type returns -1 and is skipped, so an object without type yields a
      // null forMeType.
      when (reader.selectName(options)) {
        0 -> forMeType = nullableApiForMeTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiTeaserForMeContent(
        forMeType = forMeType
    )
  }

  /**
   * Throws NullPointerException on a null object instead of writing JSON null; callers that need
   * null output wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ApiTeaserForMeContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableApiForMeTypeAdapter.toJson(writer, value_.forMeType)
    writer.endObject()
  }
}
