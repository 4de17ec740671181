/*
 * Reads and writes a User as a JSON object with the string fields id, email and username, using
 * one shared String adapter from Moshi for all three. fromJson checks each name against the option
 * table, stores the matching value and skips unrecognised names together with their values. Only
 * after endObject does it check that all three fields were seen. toJson rejects a null User and
 * writes the keys in the order id, email, username.
 */
package com.obrarix.wrapper.datasourcePrefstorage.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<User>() {
  /**
   * Positions 0, 1 and 2 are the indexes the when in fromJson switches on, so reordering one
   * without the other swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "email", "username")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')') }

  override fun fromJson(reader: JsonReader): User {
    var id: String? = null
    var email: String? = null
    var username: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A repeated key overwrites the earlier value, so {"id":"a","id":"b"} yields id "b".
        0 -> id = this.stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> email = this.stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("email", "email", reader)
        2 -> username = this.stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("username", "username", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return User(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("email")
    this.stringAdapter.toJson(writer, value_.email)
    writer.name("username")
    this.stringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }
}
