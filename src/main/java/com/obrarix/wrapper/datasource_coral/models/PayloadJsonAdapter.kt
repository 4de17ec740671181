/*
 * Converts a Payload to and from a JSON object whose keys are iat, exp and user, reading the two
 * times through a Long adapter and the nested object through a User adapter. fromJson accepts keys
 * in any order and skips unknown keys. When a key repeats, the last value wins. A null value or an
 * absent key throws. toJson writes all three keys, always in the same order.
 */
package com.obrarix.wrapper.datasource_coral.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Payload>() {
    /**
     * The option indexes 0, 1 and 2 are the branch numbers in fromJson, so reordering these names
     * requires reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iat", "exp", "user")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "currentTime")

    private val userAdapter: JsonAdapter<User> =
        moshi.adapter(User::class.java, emptySet(), "user")

    override fun toString(): String = "GeneratedJsonAdapter(Payload)"

    override fun fromJson(reader: JsonReader): Payload {
        reader.beginObject()

        // A null here means the key has not been read yet; after the loop, any value that is still
        // null becomes a missing-property error.
        var currentTime: Long? = null
        var expirationTime: Long? = null
        var user: User? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    currentTime =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("currentTime", "iat", reader)

                1 ->
                    expirationTime =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("expirationTime", "exp", reader)

                2 ->
                    user =
                        userAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("user", "user", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with the name, or the next selectName would
                    // run while the reader sits on a value rather than a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Building the Payload only after endObject means an object with all three keys present,
        // for example {"iat":1,"exp":2,"user":{...}}, succeeds regardless of key order.
        return Payload(
            currentTime =
                currentTime
                    ?: throw Util.missingProperty("currentTime", "iat", reader),
            expirationTime =
                expirationTime
                    ?: throw Util.missingProperty("expirationTime", "exp", reader),
            user =
                user
                    ?: throw Util.missingProperty("user", "user", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Payload?,
    ) {
        // Writing null is refused here instead of emitting a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iat")
        longAdapter.toJson(writer, value_.currentTime)
        writer.name("exp")
        longAdapter.toJson(writer, value_.expirationTime)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
