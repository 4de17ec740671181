/*
 * Converts between a JSON object and ApiLocation with Moshi, reading the keys "id", "name" and
 * "createdAt" as nullable strings. fromJson matches each key by its position in options, so the
 * when branches must stay in the same order as the Options list. toJson writes the same three keys
 * back, with "id" carrying externalId.
 */
package com.obrarix.wrapper.datasourcePrefstorage.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiLocationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiLocation>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "createdAt",
        )

    /**
     * One nullable string adapter serves all three keys, so a JSON null and a missing key both
     * leave the field null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "externalId",
        )

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("ApiLocation").append(')') }

    override fun fromJson(reader: JsonReader): ApiLocation {
        var externalId: String? = null
        var name: String? = null
        var createdAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key that is not listed;
            // if a key appears twice, its last value is kept.
            when (reader.selectName(options)) {
                0 -> {
                    externalId = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Both the name and its value must be skipped so that the reader lands on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiLocation(
            externalId = externalId,
            name = name,
            createdAt = createdAt,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiLocation?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.externalId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }
}
