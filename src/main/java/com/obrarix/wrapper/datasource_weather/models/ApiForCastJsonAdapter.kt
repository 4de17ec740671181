/*
 * Converts one forecast JSON object to ApiForCast and back for Moshi. The constructor asks Moshi
 * once for the String, ApiWeatherStatus and ApiForCastPart adapters. fromJson walks the object's
 * keys, hands each value to the matching field adapter and builds ApiForCast from the collected
 * locals. toJson writes all nine keys back through the same adapters.
 */
package com.obrarix.wrapper.datasource_weather.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiForCastJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiForCast>() {
    /**
     * selectName returns positions in this list, so they must stay aligned with the when branches
     * in fromJson. For example, "rr" is index 2 and fills rainingPercent, while "prec" is index 3
     * and fills rainingAmount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tmax", "tmin", "rr",
            "prec", "date", "symbol", "morning", "afternoon", "evening")

    /**
     * One String adapter serves all five text fields; "temperatureMax" is only the field name
     * passed along with the lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "temperatureMax")

    private val weatherStatusAdapter: JsonAdapter<ApiWeatherStatus?> =
            moshi.adapter<ApiWeatherStatus?>(ApiWeatherStatus::class.java, emptySet(), "weatherStatus")

    /**
     * Shared by the morning, afternoon and evening parts.
     */
    private val foreCastPartAdapter: JsonAdapter<ApiForCastPart?> =
            moshi.adapter<ApiForCastPart?>(ApiForCastPart::class.java, emptySet(), "morningForeCast")

    /**
     * Capacity 32 is exactly the result's length: 21 characters for the prefix and its opening
     * parenthesis, 10 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ApiForCast").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiForCast {
        // Each local starts null, so a key missing from the object leaves that field null, and a
        // key that appears twice keeps its last value.
        var temperatureMax: String? = null
        var temperatureMin: String? = null
        var rainingPercent: String? = null
        var rainingAmount: String? = null
        var date: String? = null
        var weatherStatus: ApiWeatherStatus? = null
        var morningForeCast: ApiForCastPart? = null
        var afternoonForeCast: ApiForCastPart? = null
        var eveningForeCast: ApiForCastPart? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> temperatureMax = stringAdapter.fromJson(reader)
                1 -> temperatureMin = stringAdapter.fromJson(reader)
                2 -> rainingPercent = stringAdapter.fromJson(reader)
                3 -> rainingAmount = stringAdapter.fromJson(reader)
                4 -> date = stringAdapter.fromJson(reader)
                5 -> weatherStatus = weatherStatusAdapter.fromJson(reader)
                6 -> morningForeCast = foreCastPartAdapter.fromJson(reader)
                7 -> afternoonForeCast = foreCastPartAdapter.fromJson(reader)
                8 -> eveningForeCast = foreCastPartAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it cannot match, so both the name and its
                    // whole value, nested objects or arrays included, are skipped before the loop
                    // reads the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiForCast(
                temperatureMax = temperatureMax,
                temperatureMin = temperatureMin,
                rainingPercent = rainingPercent,
                rainingAmount = rainingAmount,
                date = date,
                weatherStatus = weatherStatus,
                morningForeCast = morningForeCast,
                afternoonForeCast = afternoonForeCast,
                eveningForeCast = eveningForeCast
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiForCast?) {
        if (value_ == null) {
            // A null ApiForCast is rejected rather than written as JSON null; nullable uses need
            // the adapter wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as in options, whatever the field values are.
        writer.beginObject()
        writer.name("tmax")
        stringAdapter.toJson(writer, value_.temperatureMax)
        writer.name("tmin")
        stringAdapter.toJson(writer, value_.temperatureMin)
        writer.name("rr")
        stringAdapter.toJson(writer, value_.rainingPercent)
        writer.name("prec")
        stringAdapter.toJson(writer, value_.rainingAmount)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("symbol")
        weatherStatusAdapter.toJson(writer, value_.weatherStatus)
        writer.name("morning")
        foreCastPartAdapter.toJson(writer, value_.morningForeCast)
        writer.name("afternoon")
        foreCastPartAdapter.toJson(writer, value_.afternoonForeCast)
        writer.name("evening")
        foreCastPartAdapter.toJson(writer, value_.eveningForeCast)
        writer.endObject()
    }
}
