/*
 * Reads and writes ApiForCastPart for Moshi, which finds this class by its name because
 * ApiForCastPart carries @JsonClass(generateAdapter = true). fromJson fills temperature from
 * "temp" and weatherStatus from "symbol" and skips other keys. toJson writes both keys back.
 */
package com.obrarix.wrapper.datasource_weather.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiForCastPartJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiForCastPart>() {
    /**
     * Index 0 is "temp" and index 1 is "symbol"; these must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("temp", "symbol")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "temperature")

    private val weatherStatusAdapter: JsonAdapter<ApiWeatherStatus?> =
            moshi.adapter<ApiWeatherStatus?>(ApiWeatherStatus::class.java, emptySet(), "weatherStatus")

    /**
     * Capacity 36 is the 21-character prefix, plus 14 for "ApiForCastPart", plus 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApiForCastPart").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiForCastPart {
        var temperature: String? = null
        var weatherStatus: ApiWeatherStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> temperature = stringAdapter.fromJson(reader)
                1 -> weatherStatus = weatherStatusAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then the value leaves the reader on the next key. An
                    // absent "temp" or "symbol" simply leaves its field null.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiForCastPart(
                temperature = temperature,
                weatherStatus = weatherStatus
        )
    }

    /**
     * Throws on a null part instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ApiForCastPart?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("temp")
        stringAdapter.toJson(writer, value_.temperature)
        writer.name("symbol")
        weatherStatusAdapter.toJson(writer, value_.weatherStatus)
        writer.endObject()
    }
}
