/*
 * Converts DbLink to and from JSON, requiring non-null string keys id, title and url and allowing
 * an optional isExternalLink boolean. fromJson checks for null as each value is read and checks
 * presence only after the whole object is consumed, so an unknown or repeated key never fails but
 * a missing required key does. toJson writes all four keys in the same order.
 */
package com.obrarix.wrapper.framework.database_room.models.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DbLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DbLink>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "url", "isExternalLink")

    /**
     * String adapter shared by id, title and url; a JSON null comes back as Kotlin null and is
     * rejected by the callers below.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * javaObjectType selects java.lang.Boolean, so a JSON null decodes to null instead of failing
     * as a primitive would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isExternalLink")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("DbLink").append(')')
    }

    override fun fromJson(reader: JsonReader): DbLink {
        var id: String? = null
        var title: String? = null
        var url: String? = null
        var isExternalLink: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"id":null} throws here at once, while {"title":"t","url":"u"} passes
                // the loop and throws missingProperty for id at construction.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader
                )

                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                3 -> isExternalLink = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DbLink(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            isExternalLink = isExternalLink,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DbLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("isExternalLink")
        nullableBooleanAdapter.toJson(writer, value_.isExternalLink)
        writer.endObject()
    }
}
