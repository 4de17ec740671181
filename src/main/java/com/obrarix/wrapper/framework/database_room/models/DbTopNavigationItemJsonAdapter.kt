/*
 * Converts DbTopNavigationItem to and from a JSON object whose id and title keys are both required
 * and non-null. fromJson collects values into nullable locals and skips unknown keys. It then
 * fails with Moshi's missing-property error for any absent key. toJson writes both keys in a fixed
 * order and rejects a null item.
 */
package com.obrarix.wrapper.framework.database_room.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DbTopNavigationItemJsonAdapter(moshi: Moshi) : JsonAdapter<DbTopNavigationItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): DbTopNavigationItem {
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null here throws unexpectedNull at once. A repeated key overwrites the
                // earlier value.
                0 -> id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The local is still null only when the key never appeared, which is reported as missing
        // rather than null.
        val localId_ = id ?: throw Util.missingProperty("id", "id", reader)
        val localTitle = title ?: throw Util.missingProperty("title", "title", reader)
        return DbTopNavigationItem(id = localId_, title = localTitle)
    }

    override fun toJson(writer: JsonWriter, value_: DbTopNavigationItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DbTopNavigationItem").append(')')
    }
}
