/*
 * Reads and writes ApiTrafficWarning as a JSON object with five snake-case keys, each through one
 * shared nullable String adapter. fromJson collects whatever keys appear, in any order, and builds
 * the object at the end. A missing key and an explicit null therefore both leave the field null.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.traffic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiTrafficWarningJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTrafficWarning>() {
  /**
   * The index order here matches the when branches in fromJson: selectName returns 0 for road_name
   * up to 4 for date, or -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("road_name", "road_destination",
      "road_origin", "info", "date")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiTrafficWarning").append(')') }

  override fun fromJson(reader: JsonReader): ApiTrafficWarning {
    var name: String? = null
    var locationDestination: String? = null
    var locationOrigin: String? = null
    var info: String? = null
    var date: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> locationDestination = nullableStringAdapter.fromJson(reader)
        2 -> locationOrigin = nullableStringAdapter.fromJson(reader)
        3 -> info = nullableStringAdapter.fromJson(reader)
        4 -> date = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the reader is left just after this object.
    reader.endObject()
    // Construction cannot fail on missing data, since every constructor parameter is nullable.
    return ApiTrafficWarning(
        name = name,
        locationDestination = locationDestination,
        locationOrigin = locationOrigin,
        info = info,
        date = date
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiTrafficWarning?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("road_name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("road_destination")
    nullableStringAdapter.toJson(writer, value_.locationDestination)
    writer.name("road_origin")
    nullableStringAdapter.toJson(writer, value_.locationOrigin)
    writer.name("info")
    nullableStringAdapter.toJson(writer, value_.info)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.endObject()
  }
}
