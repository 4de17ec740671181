/*
 * Reads and writes ApiPushCustomObject as a JSON object with the keys titel, teaser and dach. One
 * nullable string adapter, taken from the supplied Moshi instance, handles all three values. A
 * prebuilt options table lets fromJson match keys by index.
 */
package com.obrarix.wrapper.push_notification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A Moshi [JsonAdapter] for [ApiPushCustomObject].
 *
 * @property options The options to use when reading Json values.
 * @property nullableStringAdapter A nullable [JsonAdapter] for [String].
 */
@Suppress("DEPRECATED_ANNOTATION")
public class ApiPushCustomObjectJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPushCustomObject>() {
    /**
     * The key order fixes the indices that selectName returns: 0 is titel, 1 is teaser and 2 is
     * dach.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("titel", "teaser", "dach")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * The capacity of 41 equals the length of the resulting text,
     * GeneratedJsonAdapter(ApiPushCustomObject): 21 plus 19 plus 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApiPushCustomObject").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiPushCustomObject {
        reader.beginObject()
        var title: String? = null
        var teaser: String? = null
        var kicker: String? = null
        while (reader.hasNext()) {
            // Keys are matched in any order, and a repeated key keeps its last value. A key that
            // never appears leaves its field null.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> teaser = nullableStringAdapter.fromJson(reader)
                2 -> kicker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiPushCustomObject(
                title = title,
                teaser = teaser,
                kicker = kicker
                )
    }

    /**
     * All three keys are always written, with JSON null for any absent field. A null object is
     * rejected with NullPointerException instead of being written.
     */
    override fun toJson(writer: JsonWriter, value_: ApiPushCustomObject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("titel")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("teaser")
        nullableStringAdapter.toJson(writer, value_.teaser)
        writer.name("dach")
        nullableStringAdapter.toJson(writer, value_.kicker)
        writer.endObject()
    }
}
