/*
 * Reads and writes ApiTopic as a JSON object with Moshi. The constructor asks Moshi for one
 * adapter per field type, and fromJson matches each key against a fixed options table by index,
 * filling local variables that start as null and building the ApiTopic only after the object ends.
 * The children list is decoded through the adapter Moshi supplies for ApiTopic itself, so nested
 * topics are read recursively. toJson writes the six keys in a fixed order.
 */
package com.obrarix.wrapper.datasourceMiddleware.models.appConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiTopicJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTopic>() {
    /**
     * The index of each name here is the case number used in fromJson, so reordering this list
     * means renumbering those cases; for example "ivw_category" is index 3 and fills ivwCategory.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name",
        "description",
        "ivw_category", "isPromoted", "children")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    /**
     * This one String adapter is shared by name, description and ivw_category.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isPromoted")

    private val nullableListOfApiTopicAdapter: JsonAdapter<List<ApiTopic>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiTopic::class.java),
        emptySet(), "children")

    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ApiTopic").append(')') }

    public override fun fromJson(reader: JsonReader): ApiTopic {
        var id: Int? = null
        var name: String? = null
        var description: String? = null
        var ivwCategory: String? = null
        var isPromoted: Boolean? = null
        var children: List<ApiTopic>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options; such a key is skipped together with
            // its value, so extra fields in the payload are ignored.
            when (reader.selectName(options)) {
                // A JSON null for any key decodes to null, and a repeated key overwrites the
                // earlier value.
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> ivwCategory = nullableStringAdapter.fromJson(reader)
                4 -> isPromoted = nullableBooleanAdapter.fromJson(reader)
                5 -> children = nullableListOfApiTopicAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiTopic(
            id = id,
            name = name,
            description = description,
            ivwCategory = ivwCategory,
            isPromoted = isPromoted,
            children = children,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiTopic?) {
        // Only a non-null topic can be written; the check throws instead of writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("ivw_category")
        nullableStringAdapter.toJson(writer, value_.ivwCategory)
        writer.name("isPromoted")
        nullableBooleanAdapter.toJson(writer, value_.isPromoted)
        writer.name("children")
        nullableListOfApiTopicAdapter.toJson(writer, value_.children)
        writer.endObject()
    }
}
