/*
 * Parses and writes the discover response object, whose only known key is items. The list goes to
 * a List<ApiDiscover> adapter, which uses the ApiDiscover adapter per element. Other keys are
 * skipped, and an empty object yields items = null.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.discover

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for [ApiDiscoverResponse].
 */
class ApiDiscoverResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiDiscoverResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")
    private val nullableListOfApiDiscoverAdapter: JsonAdapter<List<ApiDiscover>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiDiscover::class.java), emptySet(), "items")

    override fun toString(): String {
        // 41 is the exact length of GeneratedJsonAdapter(ApiDiscoverResponse).
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("ApiDiscoverResponse")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ApiDiscoverResponse {
        reader.beginObject()
        var items: List<ApiDiscover>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for items becomes a null list, not an empty one.
                0 -> items = nullableListOfApiDiscoverAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiDiscoverResponse(
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiDiscoverResponse?) {
        // Only a null response object throws; a null items field is written through the list
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        nullableListOfApiDiscoverAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
