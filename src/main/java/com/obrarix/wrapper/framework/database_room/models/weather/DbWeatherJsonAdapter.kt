/*
 * Converts DbWeather to and from a JSON object with Moshi. The constructor fetches one delegate
 * adapter per value type from the given Moshi. fromJson matches each name against the options
 * table by index, collects values in local variables, then builds DbWeather, and fails if a
 * required field is null or absent. toJson writes all ten names in the same order as the
 * constructor parameters, with null values passed to the nullable adapters.
 */
package com.obrarix.wrapper.framework.database_room.models.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DbWeatherJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DbWeather>() {
  /**
   * selectName returns positions in this list, from 0 for searchValue up to 9 for eveningForeCast,
   * and the branches in fromJson depend on them, so reordering this list breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("searchValue",
      "temperatureMax", "temperatureMin", "rainingPercent", "rainingAmount", "date",
      "weatherStatus", "morningForeCast", "afternoonForeCast", "eveningForeCast")

  /**
   * This adapter is shared by the three required string fields, and the last argument only names
   * the field for error reporting.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "searchValue")

  /**
   * This adapter has the same String type as stringAdapter but serves fields where a JSON null is
   * kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "rainingPercent")

  private val dbWeatherStatusAdapter: JsonAdapter<DbWeatherStatus> =
      moshi.adapter(DbWeatherStatus::class.java, emptySet(), "weatherStatus")

  /**
   * One adapter serves all three forecast parts.
   */
  private val nullableDbForecastPartAdapter: JsonAdapter<DbForecastPart?> =
      moshi.adapter(DbForecastPart::class.java, emptySet(), "morningForeCast")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("DbWeather").append(')') }

  override fun fromJson(reader: JsonReader): DbWeather {
    // Each local starts as null, so a required field that is still null after the loop was never
    // present in the input.
    var searchValue: String? = null
    var temperatureMax: String? = null
    var temperatureMin: String? = null
    var rainingPercent: String? = null
    var rainingAmount: String? = null
    var date: String? = null
    var weatherStatus: DbWeatherStatus? = null
    var morningForeCast: DbForecastPart? = null
    var afternoonForeCast: DbForecastPart? = null
    var eveningForeCast: DbForecastPart? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options give -1, and that branch skips both the name and its value, so
      // unknown keys do not make parsing fail.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required field fails at once with unexpectedNull instead of waiting
          // for the missing-property check after the loop.
          searchValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchValue",
            "searchValue", reader)
        }
        1 -> {
          temperatureMax = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "temperatureMax", "temperatureMax", reader)
        }
        2 -> {
          temperatureMin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "temperatureMin", "temperatureMin", reader)
        }
        // Optional fields accept null, and if a name repeats, the later value overwrites the
        // earlier one.
        3 -> rainingPercent = nullableStringAdapter.fromJson(reader)
        4 -> rainingAmount = nullableStringAdapter.fromJson(reader)
        5 -> date = nullableStringAdapter.fromJson(reader)
        6 -> {
          weatherStatus = dbWeatherStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "weatherStatus", "weatherStatus", reader)
        }
        7 -> morningForeCast = nullableDbForecastPartAdapter.fromJson(reader)
        8 -> afternoonForeCast = nullableDbForecastPartAdapter.fromJson(reader)
        9 -> eveningForeCast = nullableDbForecastPartAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This call consumes the closing brace, so a reader shared with an enclosing adapter ends up
    // after this object.
    reader.endObject()

    // Required arguments are checked in order. For example, an object holding only searchValue
    // fails with missingProperty on temperatureMax, the first absent one.
    return DbWeather(
        searchValue = searchValue ?: throw Util.missingProperty("searchValue", "searchValue",
        reader),
        temperatureMax = temperatureMax ?: throw Util.missingProperty("temperatureMax",
        "temperatureMax", reader),
        temperatureMin = temperatureMin ?: throw Util.missingProperty("temperatureMin",
        "temperatureMin", reader),
        rainingPercent = rainingPercent,
        rainingAmount = rainingAmount,
        date = date,
        weatherStatus = weatherStatus ?: throw Util.missingProperty("weatherStatus",
        "weatherStatus", reader),
        morningForeCast = morningForeCast,
        afternoonForeCast = afternoonForeCast,
        eveningForeCast = eveningForeCast,
    )

  }

  override fun toJson(writer: JsonWriter, value_: DbWeather?) {
    // A null DbWeather is rejected here, so callers that need nulls must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written, but for null optional values the writer's serializeNulls setting
    // decides whether the pair appears in the output.
    writer.name("searchValue")
    stringAdapter.toJson(writer, value_.searchValue)
    writer.name("temperatureMax")
    stringAdapter.toJson(writer, value_.temperatureMax)
    writer.name("temperatureMin")
    stringAdapter.toJson(writer, value_.temperatureMin)
    writer.name("rainingPercent")
    nullableStringAdapter.toJson(writer, value_.rainingPercent)
    writer.name("rainingAmount")
    nullableStringAdapter.toJson(writer, value_.rainingAmount)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("weatherStatus")
    dbWeatherStatusAdapter.toJson(writer, value_.weatherStatus)
    writer.name("morningForeCast")
    nullableDbForecastPartAdapter.toJson(writer, value_.morningForeCast)
    writer.name("afternoonForeCast")
    nullableDbForecastPartAdapter.toJson(writer, value_.afternoonForeCast)
    writer.name("eveningForeCast")
    nullableDbForecastPartAdapter.toJson(writer, value_.eveningForeCast)
    writer.endObject()
  }
}
