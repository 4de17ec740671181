/*
 * Reads and writes a LocationJson as a JSON object with one required "regions" array, and each
 * element goes through the RegionJson adapter that Moshi supplies. fromJson keeps the last
 * "regions" value it sees and skips every other key. A JSON null or an absent "regions" throws an
 * exception rather than yielding an empty list. toJson rejects a null LocationJson and writes the
 * one field back under the same name.
 */
package com.obrarix.wrapper.framework.database_room.models.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LocationJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("regions")

  private val listOfRegionJsonAdapter: JsonAdapter<List<LocationJson.RegionJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LocationJson.RegionJson::class.java),
      emptySet(), "regions")

  /**
   * The capacity of 34 is the exact length of the result: 21 characters of prefix, 12 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LocationJson").append(')') }

  override fun fromJson(reader: JsonReader): LocationJson {
    var regions: List<LocationJson.RegionJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> regions = listOfRegionJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regions", "regions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocationJson(
        regions = regions ?: throw Util.missingProperty("regions", "regions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("regions")
    listOfRegionJsonAdapter.toJson(writer, value_.regions)
    writer.endObject()
  }
}
