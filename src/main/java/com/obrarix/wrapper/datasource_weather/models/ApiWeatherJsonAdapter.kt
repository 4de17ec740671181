/*
 * Reads and writes ApiWeather for Moshi. The "forecast" array is handed to a List<ApiForCast>
 * adapter, which in turn uses Moshi's adapter for each element. Any other key is skipped.
 */
package com.obrarix.wrapper.datasource_weather.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiWeatherJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiWeather>() {
    private val options: JsonReader.Options = JsonReader.Options.of("forecast")

    /**
     * Types.newParameterizedType builds the List<ApiForCast> type at runtime, because
     * List::class.java alone would lose the element type.
     */
    private val foreCastsAdapter: JsonAdapter<List<ApiForCast>?> =
            moshi.adapter<List<ApiForCast>?>(Types.newParameterizedType(List::class.java,
            ApiForCast::class.java), emptySet(), "foreCasts")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ApiWeather").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiWeather {
        // Stays null when "forecast" is absent; an empty array yields an empty list.
        var foreCasts: List<ApiForCast>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> foreCasts = foreCastsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiWeather(
                foreCasts = foreCasts
        )
    }

    /**
     * Accepts only a non-null ApiWeather, and always names "forecast" in the output.
     */
    override fun toJson(writer: JsonWriter, value_: ApiWeather?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("forecast")
        foreCastsAdapter.toJson(writer, value_.foreCasts)
        writer.endObject()
    }
}
