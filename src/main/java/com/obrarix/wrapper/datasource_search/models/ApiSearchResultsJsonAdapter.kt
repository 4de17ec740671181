/*
 * Converts ApiSearchResults to and from JSON with Moshi, passing each field to a nested adapter
 * that is obtained once at construction. Reading matches property names against a prebuilt options
 * table and skips unknown names. Writing always emits both names, even when their values are null.
 */
package com.obrarix.wrapper.datasource_search.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.IOException

class ApiSearchResultsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSearchResults>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("overview", "searchResults")

    private val nullableApiOverviewAdapter: JsonAdapter<ApiOverview?> =
        moshi.adapter(
            ApiOverview::class.java,
            emptySet(),
            "overview",
        )

    /**
     * Built from a parameterized List<ApiSearchResult> type so that Moshi can resolve the element
     * adapter, not a raw list.
     */
    private val nullableListOfApiSearchResultAdapter: JsonAdapter<List<ApiSearchResult>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiSearchResult::class.java,
            ),
            emptySet(),
            "searchResults",
        )

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("ApiSearchResults").append(")")
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ApiSearchResults {
        var overview: ApiOverview? = null
        var searchResults: List<ApiSearchResult>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options (0 for overview, 1 for
            // searchResults), or -1 when none matches.
            when (reader.selectName(options)) {
                0 -> overview = nullableApiOverviewAdapter.fromJson(reader)
                1 -> searchResults = nullableListOfApiSearchResultAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys missing from the input leave their field null, and a repeated key keeps the last
        // value read.
        return ApiSearchResults(overview, searchResults)
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: ApiSearchResults?,
    ) {
        // A null at the top level is rejected here; nullSafe() wraps the adapter so that it writes
        // a JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("overview")
        nullableApiOverviewAdapter.toJson(writer, value_.overview)
        writer.name("searchResults")
        nullableListOfApiSearchResultAdapter.toJson(writer, value_.searchResults)
        writer.endObject()
    }
}
