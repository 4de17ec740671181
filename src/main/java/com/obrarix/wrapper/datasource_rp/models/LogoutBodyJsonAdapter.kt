/*
 * Reads and writes LogoutBody as JSON with the keys token and token_type, using one Moshi String
 * adapter for both values. fromJson collects the two fields and uses a bit mask to record whether
 * token_type was present. It then builds the object directly, or through a reflective constructor
 * that applies LogoutBody's own default for the missing field. That constructor is looked up on
 * first need and cached in a volatile field for later calls.
 */
package com.obrarix.wrapper.datasource_rp.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LogoutBodyJsonAdapter(moshi: Moshi) : JsonAdapter<LogoutBody>() {
  /**
   * The order sets the indexes selectName returns: 0 is token, 1 is token_type, and -1 is any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "token_type")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "token")

  @Volatile
  private var constructorRef: Constructor<LogoutBody>? = null

  public override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter").append('(').append("LogoutBody").append(')')
  }

  public override fun fromJson(reader: JsonReader): LogoutBody {
    var token: String? = null
    var tokenType: String? = null
    // Bit 1 is cleared once token_type has been read; otherwise the default value is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key throws instead of being stored. A repeated key
        // overwrites the earlier value.
        0 -> token = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("token", "token", reader)
        1 -> {
          tokenType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("tokenType", "token_type", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when token_type was read. For example, {"token":"a"} leaves mask0 at -1 and takes
    // the reflective branch.
    if (mask0 == 0xfffffffd.toInt()) {
      return LogoutBody(
          token = token ?: throw Util.missingProperty("token", "token", reader),
          tokenType = tokenType as String
      )
    } else {
      // If two threads make their first call at once, each may look up the constructor, and the
      // last write is kept.
      val localConstructor: Constructor<LogoutBody> = this.constructorRef
          ?: LogoutBody::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      return localConstructor.newInstance(
          token ?: throw Util.missingProperty("token", "token", reader),
          tokenType,
          mask0,
          null
      )
    }
  }

  /**
   * Both keys are always written, token first, so an object read with a defaulted tokenType is
   * written back with that value.
   */
  public override fun toJson(writer: JsonWriter, value_: LogoutBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("token_type")
    stringAdapter.toJson(writer, value_.tokenType)
    writer.endObject()
  }
}
