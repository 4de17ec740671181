/*
 * Converts LocationJson.RegionJson to and from a JSON object with the keys name and cities,
 * passing each value to an adapter from the supplied Moshi instance. fromJson collects both values
 * into locals and builds the region only after the object closes, so key order does not matter but
 * both keys are required.
 */
package com.obrarix.wrapper.framework.database_room.models.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
  "DEPRECATION",
  "UNCHECKED_CAST",
  "LocalVariableName"
)
public class LocationJson_RegionJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocationJson.RegionJson>() {
  /**
   * The index of each key here selects the when branch in fromJson: 0 is name, 1 is cities, and -1
   * is any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "cities")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfCityJsonAdapter: JsonAdapter<List<LocationJson.CityJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LocationJson.CityJson::class.java),
      emptySet(), "cities")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LocationJson.RegionJson").append(')') }

  override fun fromJson(reader: JsonReader): LocationJson.RegionJson {
    var name: String? = null
    var cities: List<LocationJson.CityJson>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, while an explicit JSON null for either key
      // throws at once instead of waiting for the missing-property check.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> cities = listOfCityJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cities",
            "cities", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are detected only here, after endObject has consumed the whole object.
    return LocationJson.RegionJson(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        cities = cities ?: throw Util.missingProperty("cities", "cities", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationJson.RegionJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("cities")
    listOfCityJsonAdapter.toJson(writer, value_.cities)
    writer.endObject()
  }
}
