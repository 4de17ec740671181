/*
 * Reads and writes ApiUser as a JSON object with four optional members. fromJson matches each name
 * by its index in options and skips names that do not match. It reads the three string members
 * through one nullable string adapter and permissions through a list-of-strings adapter. toJson
 * writes id, email, permissions and username in that order.
 */
package com.obrarix.wrapper.datasource_rp.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiUserJsonAdapter(moshi: Moshi) : JsonAdapter<ApiUser>() {

    /**
     * Indices follow this order: 0 is id, 1 email, 2 permissions and 3 username; the JSON name
     * username maps to the userName property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "email", "permissions", "username")
    /**
     * One adapter serves id, email and username; the third argument only labels the property in
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "permissions")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("ApiUser").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiUser {
        // Each local starts null, so a member that is absent, JSON null or skipped gives a null
        // property, and a name seen twice keeps the later value.
        var id: String? = null
        var email: String? = null
        var permissions: List<String>? = null
        var userName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> email = nullableStringAdapter.fromJson(reader)
                2 -> permissions = nullableListOfStringAdapter.fromJson(reader)
                3 -> userName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiUser(
            id = id,
            email = email,
            permissions = permissions,
            userName = userName,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("permissions")
        nullableListOfStringAdapter.toJson(writer, value_.permissions)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.endObject()
    }
}
