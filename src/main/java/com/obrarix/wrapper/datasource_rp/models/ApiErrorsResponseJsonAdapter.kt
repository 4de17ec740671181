/*
 * Reads and writes ApiErrorsResponse as a JSON object with a single errors member holding a list
 * of ApiError. The list adapter is requested from Moshi for List<ApiError>, so each element is
 * handled by whatever ApiError adapter that Moshi instance resolves.
 */
package com.obrarix.wrapper.datasource_rp.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiErrorsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiErrorsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("errors")
    /**
     * Types.newParameterizedType is needed because a plain class literal cannot carry the List
     * element type.
     */
    private val nullableListOfApiErrorAdapter: JsonAdapter<List<ApiError>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiError::class.java),
            emptySet(), "errors")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ApiErrorsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiErrorsResponse {
        var errors: List<ApiError>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> errors = nullableListOfApiErrorAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiErrorsResponse(
            errors = errors,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiErrorsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        nullableListOfApiErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
