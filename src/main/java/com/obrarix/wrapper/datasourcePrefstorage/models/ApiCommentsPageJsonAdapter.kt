/*
 * Maps a comments page to and from a JSON object with the keys comments and commentAreaStatus.
 * Reading hands the array to Moshi's adapter for List<ApiComment>, which uses the comment adapter
 * for each entry. Unknown keys are skipped, and missing ones leave null.
 */
package com.obrarix.wrapper.datasourcePrefstorage.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ApiCommentsPageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCommentsPage>() {
    /**
     * Positions 0 and 1 here are the branch numbers that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comments",
        "commentAreaStatus")

    private val nullableListOfApiCommentAdapter: JsonAdapter<List<ApiComment>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiComment::class.java),
        emptySet(), "comments")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "commentAreaStatus")

    /**
     * 37 covers the 21-character prefix, the 15-character name and the closing parenthesis
     * exactly.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApiCommentsPage").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiCommentsPage {
        var comments: List<ApiComment>? = null
        var commentAreaStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty comments array gives an empty list, while null or an absent key gives
                // null, so the two cases stay distinguishable.
                0 -> comments = nullableListOfApiCommentAdapter.fromJson(reader)
                1 -> commentAreaStatus = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiCommentsPage(
            comments = comments,
            commentAreaStatus = commentAreaStatus
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCommentsPage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output lists comments before commentAreaStatus, whatever order the input had.
        writer.beginObject()
        writer.name("comments")
        nullableListOfApiCommentAdapter.toJson(writer, value_.comments)
        writer.name("commentAreaStatus")
        nullableStringAdapter.toJson(writer, value_.commentAreaStatus)
        writer.endObject()
    }
}
