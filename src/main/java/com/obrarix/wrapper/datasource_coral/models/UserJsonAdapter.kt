/*
 * Converts a User to and from a JSON object with string keys id, email and username, using one
 * shared String adapter for all three fields. fromJson accepts keys in any order and skips unknown
 * keys. When a key repeats, the last value wins. A null value or an absent key throws. toJson
 * writes the three fields, always in the same order.
 */
package com.obrarix.wrapper.datasource_coral.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<User>() {
    /**
     * The order of these names gives the indexes 0, 1 and 2 used by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "email", "username")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(User)"

    override fun fromJson(reader: JsonReader): User {
        reader.beginObject()

        // Each stays null until its key is read, so after the loop a null means the key never
        // appeared and becomes a missing-property error.
        var id: String? = null
        var email: String? = null
        var username: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)

                1 ->
                    email =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("email", "email", reader)

                2 ->
                    username =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("username", "username", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well as the name, so the reader is positioned at the
                    // next name or at the end of the object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction waits until endObject, so input such as
        // {"username":"u","id":"1","email":"e"} still yields a complete User.
        return User(
            id =
                id
                    ?: throw Util.missingProperty("id", "id", reader),
            email =
                email
                    ?: throw Util.missingProperty("email", "email", reader),
            username =
                username
                    ?: throw Util.missingProperty("username", "username", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: User?,
    ) {
        // A null User is rejected instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }
}
