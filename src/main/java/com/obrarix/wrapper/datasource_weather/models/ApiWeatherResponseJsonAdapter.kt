/*
 * Handles the outermost JSON object. The "weather" value goes to Moshi's ApiWeather adapter, which
 * reaches ApiWeatherJsonAdapter and, through it, each forecast and its parts.
 */
package com.obrarix.wrapper.datasource_weather.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiWeatherResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiWeatherResponse>() {
    /**
     * Only "weather" is known, so every other top-level key takes the skip branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("weather")

    private val weatherAdapter: JsonAdapter<ApiWeather?> = moshi.adapter<ApiWeather?>(ApiWeather::class.java,
            emptySet(), "weather")

    /**
     * Capacity 40 is the 21-character prefix, plus 18 for the type name, plus 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ApiWeatherResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiWeatherResponse {
        // Left null when the object lacks "weather".
        var weather: ApiWeather? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> weather = weatherAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiWeatherResponse(
                weather = weather
        )
    }

    /**
     * Throws on null input instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ApiWeatherResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("weather")
        weatherAdapter.toJson(writer, value_.weather)
        writer.endObject()
    }
}
