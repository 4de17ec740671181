/*
 * Converts a Payload to and from a JSON object whose keys iat, exp and user map to currentTime,
 * expirationTime and user. Reading makes one pass over the object and matches each name against a
 * fixed option table. It keeps the last value seen for each key and skips unknown keys. Once the
 * object closes it builds the Payload, failing if any key never appeared. Writing emits the three
 * keys in a fixed order. Nested user objects go through the User adapter taken from the same Moshi
 * instance.
 */
package com.obrarix.wrapper.datasourcePrefstorage.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Payload>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is iat, 1 is exp, 2 is user.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iat", "exp", "user")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "currentTime")

  private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Payload").append(')') }

  override fun fromJson(reader: JsonReader): Payload {
    var currentTime: Long? = null
    var expirationTime: Long? = null
    var user: User? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null fails here and is not treated as missing, so {"iat":null} throws
        // unexpectedNull rather than missingProperty.
        0 -> currentTime = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentTime",
            "iat", reader)
        1 -> expirationTime = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationTime",
            "exp", reader)
        2 -> user = this.userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Payload(
        currentTime = currentTime ?: throw Util.missingProperty("currentTime", "iat", reader),
        expirationTime = expirationTime ?: throw Util.missingProperty("expirationTime", "exp",
            reader),
        user = user ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Payload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iat")
    this.longAdapter.toJson(writer, value_.currentTime)
    writer.name("exp")
    this.longAdapter.toJson(writer, value_.expirationTime)
    writer.name("user")
    this.userAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
