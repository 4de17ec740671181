/*
 * Reads and writes ApiMtFurtherLink as a JSON object with linkText and id keys. It uses a String
 * adapter and a boxed Int adapter taken from Moshi at construction. Unknown keys are skipped on
 * read, and both keys are written on every write.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.feed.content.mainTopic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiMtFurtherLinkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiMtFurtherLink>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "linkText",
        "id",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "linkText")
    /**
     * Int's object type gives the boxed Integer adapter. A number outside Int range or with a
     * nonzero fraction makes reading throw, which fails the whole link.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Capacity 38 is 21 characters of prefix, 16 of the class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ApiMtFurtherLink").append(')')
    }

    override fun fromJson(
        reader: JsonReader,
    ): ApiMtFurtherLink {
        var linkText: String? = null
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> linkText = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiMtFurtherLink(
            linkText = linkText,
            id = id,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiMtFurtherLink?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("linkText")
        nullableStringAdapter.toJson(writer, value_.linkText)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
