/*
 * Converts ApiTopicalChipsResponse to and from JSON; its single known key is read through a list
 * adapter that Moshi builds from the element type, so each array element goes through the adapter
 * Moshi resolves for ApiTopicalChip. Other keys are skipped.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.topicalChips

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiTopicalChipsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTopicalChipsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("topicalChips")
    /**
     * The parameterized List<ApiTopicalChip> type keeps the element type that a plain List class
     * would lose, letting Moshi pick the element adapter.
     */
    private val nullableListOfApiTopicalChipAdapter: JsonAdapter<List<ApiTopicalChip>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiTopicalChip::class.java), emptySet(), "topicalChips")

    override fun toString(): String = "GeneratedJsonAdapter(ApiTopicalChipsResponse)"

    override fun fromJson(reader: JsonReader): ApiTopicalChipsResponse {
        var topicalChips: List<ApiTopicalChip>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array yields an empty list, while a missing key leaves null.
                0 -> topicalChips = nullableListOfApiTopicalChipAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return ApiTopicalChipsResponse(topicalChips)
    }

    override fun toJson(writer: JsonWriter, value_: ApiTopicalChipsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topicalChips"); nullableListOfApiTopicalChipAdapter.toJson(writer, value_.topicalChips)
        writer.endObject()
    }
}
