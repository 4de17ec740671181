/*
 * Maps ApiUserTokens to and from JSON with Moshi, where every property is nullable and has no
 * default. fromJson fills local variables from matching keys, skips unknown ones and calls the
 * constructor directly, so it needs no bit mask or reflection. toJson writes the three keys in a
 * fixed order.
 */
package com.obrarix.wrapper.datasource_rp.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiUserTokensJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiUserTokens>() {
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in",
            "refresh_token")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "accessToken")

    /**
     * javaObjectType requests the boxed Integer adapter, so expires_in may be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "expiresIn")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ApiUserTokens").append(')') }

    override fun fromJson(reader: JsonReader): ApiUserTokens {
        reader.beginObject()
        var accessToken: String? = null
        var expiresIn: Int? = null
        var refreshToken: String? = null
        // Absent keys leave their local at null, so {} yields all-null tokens; a repeated key
        // keeps the last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Unlike the body adapters, this one accepts and stores a JSON null.
                    accessToken = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    expiresIn = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    refreshToken = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return ApiUserTokens(
            accessToken = accessToken,
            expiresIn = expiresIn,
            refreshToken = refreshToken
        )
    }

    /**
     * Only a null value object throws; null properties are passed on to the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value: ApiUserTokens?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("expires_in")
        nullableIntAdapter.toJson(writer, value.expiresIn)
        writer.name("refresh_token")
        nullableStringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }
}
