/*
 * Converts ApiComment to and from JSON field by field. Reading walks the object's keys once,
 * matches each against a fixed name table and hands the value to a per-type Moshi adapter built in
 * the constructor. Writing emits all nine keys in one fixed order through the same adapters. The
 * owner object and the reply list go back through Moshi, so each reply is read and written by the
 * adapter Moshi holds for ApiComment.
 */
package com.obrarix.wrapper.datasourcePrefstorage.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ApiCommentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiComment>() {
    /**
     * selectName returns a key's position in this table, so this order must match the numbered
     * branches in fromJson; inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text",
        "status", "owner", "createdAt", "isFeatured", "likesCount",
        "approvedChildren", "isStaff")

    /**
     * The third argument only labels the field in Moshi's error messages; this one adapter also
     * serves text and createdAt.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * A boxed Long, so JSON null maps to null; a number that is not a whole Long fails the read.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "status")

    private val nullableOwnerAdapter: JsonAdapter<ApiComment.Owner?> =
        moshi.adapter(ApiComment.Owner::class.java, emptySet(), "owner")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFeatured")

    /**
     * Built for List<ApiComment>, so each element is read by Moshi's adapter for ApiComment, which
     * lets reply threads recurse to any depth.
     */
    private val nullableListOfApiCommentAdapter: JsonAdapter<List<ApiComment>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiComment::class.java),
        emptySet(), "approvedChildren")

    /**
     * The capacity 32 is the exact length of the built text: a 21-character prefix, the
     * 10-character name and a closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ApiComment").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiComment {
        // Every local starts null, so a key missing from the input leaves its property null.
        var id: String? = null
        var text: String? = null
        var status: Long? = null
        var owner: ApiComment.Owner? = null
        var createdAt: String? = null
        var isFeatured: Boolean? = null
        var likesCount: Long? = null
        var approvedChildren: List<ApiComment>? = null
        var isStaff: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is just reassigned, so its last occurrence wins.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> text = nullableStringAdapter.fromJson(reader)
                2 -> status = nullableLongAdapter.fromJson(reader)
                3 -> owner = nullableOwnerAdapter.fromJson(reader)
                4 -> createdAt = nullableStringAdapter.fromJson(reader)
                5 -> isFeatured = nullableBooleanAdapter.fromJson(reader)
                6 -> likesCount = nullableLongAdapter.fromJson(reader)
                7 -> approvedChildren = nullableListOfApiCommentAdapter.fromJson(reader)
                8 -> isStaff = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiComment(
            id = id,
            text = text,
            status = status,
            owner = owner,
            createdAt = createdAt,
            isFeatured = isFeatured,
            likesCount = likesCount,
            approvedChildren = approvedChildren,
            isStaff = isStaff
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiComment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written whether its value is null or not; whether a null actually appears
        // depends on the writer's serializeNulls setting, since Moshi otherwise drops the pending
        // name.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("status")
        nullableLongAdapter.toJson(writer, value_.status)
        writer.name("owner")
        nullableOwnerAdapter.toJson(writer, value_.owner)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("isFeatured")
        nullableBooleanAdapter.toJson(writer, value_.isFeatured)
        writer.name("likesCount")
        nullableLongAdapter.toJson(writer, value_.likesCount)
        writer.name("approvedChildren")
        nullableListOfApiCommentAdapter.toJson(writer, value_.approvedChildren)
        writer.name("isStaff")
        nullableBooleanAdapter.toJson(writer, value_.isStaff)
        writer.endObject()
    }
}
