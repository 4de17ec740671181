/*
 * Converts a Geo to and from a JSON object with Moshi. Keys are matched by their position in a
 * fixed name list, and each value is decoded by one of four shared delegate adapters for Float,
 * Int, String and map values. When reading, each present key records its value and a flag. Only
 * flagged fields are then copied onto a freshly built Geo, so absent keys keep Geo's own defaults.
 * When writing, all fourteen names are emitted in the same fixed order.
 */
package de.bravirel.agmasdk.android.ortb2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class GeoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Geo>() {
  /**
   * selectName returns the index of a name in this list, and the when branches in fromJson rely on
   * that index, so reordering or inserting a name here shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon", "type", "accuracy",
      "lastfix", "ipservice", "country", "region", "regionfips104", "metro", "city", "zip",
      "utcoffset", "ext")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "lat")

  /**
   * A single Int adapter serves type, accuracy, lastfix, ipservice and utcoffset, and the String
   * adapter below serves the six text fields in the same way.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "country")

  /**
   * ext is read as a generic String-to-Any map, so nested values arrive as Moshi's default
   * representations and not as typed objects.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "ext")

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Geo").append(')') }

  override fun fromJson(reader: JsonReader): Geo {
    var lat: Float? = null
    var lon: Float? = null
    var type: Int? = null
    var accuracy: Int? = null
    var lastfix: Int? = null
    var ipservice: Int? = null
    var country: String? = null
    var region: String? = null
    var regionfips104: String? = null
    var metro: String? = null
    var city: String? = null
    var zip: String? = null
    var utcoffset: Int? = null
    var ext: Map<String, Any>? = null
    // Each flag separates an absent key from an explicit JSON null: {"lat":null} sets latSet to 1
    // and stores null, while a missing "lat" leaves latSet at 0.
    var latSet = 0
    var lonSet = 0
    var typeSet = 0
    var accuracySet = 0
    var lastfixSet = 0
    var ipserviceSet = 0
    var countrySet = 0
    var regionSet = 0
    var regionfips104Set = 0
    var metroSet = 0
    var citySet = 0
    var zipSet = 0
    var utcoffsetSet = 0
    var extSet = 0

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later occurrence overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
            lat = nullableFloatAdapter.fromJson(reader)
            latSet = 1
        }
        1 -> {
            lon = nullableFloatAdapter.fromJson(reader)
            lonSet = 1
        }
        2 -> {
            type = nullableIntAdapter.fromJson(reader)
            typeSet = 1
        }
        3 -> {
            accuracy = nullableIntAdapter.fromJson(reader)
            accuracySet = 1
        }
        4 -> {
            lastfix = nullableIntAdapter.fromJson(reader)
            lastfixSet = 1
        }
        5 -> {
            ipservice = nullableIntAdapter.fromJson(reader)
            ipserviceSet = 1
        }
        6 -> {
            country = nullableStringAdapter.fromJson(reader)
            countrySet = 1
        }
        7 -> {
            region = nullableStringAdapter.fromJson(reader)
            regionSet = 1
        }
        8 -> {
            regionfips104 = nullableStringAdapter.fromJson(reader)
            regionfips104Set = 1
        }
        9 -> {
            metro = nullableStringAdapter.fromJson(reader)
            metroSet = 1
        }
        10 -> {
            city = nullableStringAdapter.fromJson(reader)
            citySet = 1
        }
        11 -> {
            zip = nullableStringAdapter.fromJson(reader)
            zipSet = 1
        }
        12 -> {
            utcoffset = nullableIntAdapter.fromJson(reader)
            utcoffsetSet = 1
        }
        13 -> {
            ext = nullableMapOfStringAnyAdapter.fromJson(reader)
            extSet = 1
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // The value must be skipped as well as the name, or the next loop iteration would read
            // the unknown key's value as a name.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Geo needs a no-argument constructor and mutable properties, because the decoded fields are
    // assigned after construction.
    val result = Geo()
    // For the input {"lat":1.5}, only lat is assigned here; the other thirteen properties keep
    // whatever Geo() initialised them to.
    if (latSet != 0) {
      result.lat = lat
    }
    if (lonSet != 0) {
      result.lon = lon
    }
    if (typeSet != 0) {
      result.type = type
    }
    if (accuracySet != 0) {
      result.accuracy = accuracy
    }
    if (lastfixSet != 0) {
      result.lastfix = lastfix
    }
    if (ipserviceSet != 0) {
      result.ipservice = ipservice
    }
    if (countrySet != 0) {
      result.country = country
    }
    if (regionSet != 0) {
      result.region = region
    }
    if (regionfips104Set != 0) {
      result.regionfips104 = regionfips104
    }
    if (metroSet != 0) {
      result.metro = metro
    }
    if (citySet != 0) {
      result.city = city
    }
    if (zipSet != 0) {
      result.zip = zip
    }
    if (utcoffsetSet != 0) {
      result.utcoffset = utcoffset
    }
    if (extSet != 0) {
      result.ext = ext
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: Geo?) {
    // A null Geo is rejected outright; nullSafe() is the way to write a JSON null in its place.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Null properties are passed to the delegates too. Whether a key with a null value then
    // appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("lat")
    nullableFloatAdapter.toJson(writer, value.lat)

    writer.name("lon")
    nullableFloatAdapter.toJson(writer, value.lon)

    writer.name("type")
    nullableIntAdapter.toJson(writer, value.type)

    writer.name("accuracy")
    nullableIntAdapter.toJson(writer, value.accuracy)

    writer.name("lastfix")
    nullableIntAdapter.toJson(writer, value.lastfix)

    writer.name("ipservice")
    nullableIntAdapter.toJson(writer, value.ipservice)

    writer.name("country")
    nullableStringAdapter.toJson(writer, value.country)

    writer.name("region")
    nullableStringAdapter.toJson(writer, value.region)

    writer.name("regionfips104")
    nullableStringAdapter.toJson(writer, value.regionfips104)

    writer.name("metro")
    nullableStringAdapter.toJson(writer, value.metro)

    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)

    writer.name("zip")
    nullableStringAdapter.toJson(writer, value.zip)

    writer.name("utcoffset")
    nullableIntAdapter.toJson(writer, value.utcoffset)

    writer.name("ext")
    // A null ext follows the same writer rule as the other null properties, while a non-null map
    // is written out by the generic map adapter.
    nullableMapOfStringAnyAdapter.toJson(writer, value.ext)

    writer.endObject()
  }
}
