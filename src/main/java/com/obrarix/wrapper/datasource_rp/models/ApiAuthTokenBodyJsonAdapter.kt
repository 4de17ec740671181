/*
 * Reads and writes ApiAuthTokenBody as JSON for Moshi, mapping snake_case keys to the Kotlin
 * properties. fromJson records in a bit mask whether grant_type was present, then builds the
 * object through the plain constructor or, when the default must apply, through Kotlin's defaults
 * constructor, looked up by reflection and cached. toJson writes all three keys.
 */
package com.obrarix.wrapper.datasource_rp.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiAuthTokenBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAuthTokenBody>() {
  /**
   * The index order here matches the selectName branches 0, 1 and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("grant_type", "authorization_code",
      "code_verifier")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "grantType")

  /**
   * Volatile so a constructor looked up on one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiAuthTokenBody>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiAuthTokenBody").append(')') }

  override fun fromJson(reader: JsonReader): ApiAuthTokenBody {
      var grantType: String? = null
      var authorizationCode: String? = null
      var codeVerifier: String? = null

      // Bit 0 set means grantType still needs its default; reading grant_type clears it, turning
      // -1 into 0xfffffffe.
      var mask: Int = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
              0 -> {
                  grantType = this.stringAdapter.fromJson(reader)
                  // An explicit JSON null is rejected for every key, unlike an absent key, which
                  // is checked after the object ends.
                  if (grantType == null) {
                      throw Util.unexpectedNull("grantType", "grant_type", reader)
                  }
                  mask = mask and (0xfffffffe).toInt()
              }
              1 -> {
                  authorizationCode = this.stringAdapter.fromJson(reader)
                  if (authorizationCode == null) {
                      throw Util.unexpectedNull("authorizationCode", "authorization_code",
                          reader)
                  }
              }
              2 -> {
                  codeVerifier = this.stringAdapter.fromJson(reader)
                  if (codeVerifier == null) {
                      throw Util.unexpectedNull("codeVerifier", "code_verifier", reader)
                  }
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Example: {"authorization_code":"a","code_verifier":"v"} leaves mask at -1, so the
      // reflective path runs and grant_type gets its default.
      if (mask == 0xfffffffe.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return ApiAuthTokenBody(
              grantType = grantType!!,
              authorizationCode = authorizationCode ?: throw Util.missingProperty("authorizationCode", "authorization_code", reader),
              codeVerifier = codeVerifier ?: throw Util.missingProperty("codeVerifier", "code_verifier", reader)
          )
      }
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiAuthTokenBody> = this.constructorRef ?:
          ApiAuthTokenBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
          }
      // The mask tells the defaults constructor which arguments to replace with defaults; the
      // final null fills the marker parameter.
      return localConstructor.newInstance(
          grantType,
          authorizationCode ?: throw Util.missingProperty("authorizationCode", "authorization_code", reader),
          codeVerifier ?: throw Util.missingProperty("codeVerifier", "code_verifier", reader),
          mask,
          null
          )
  }

  /**
   * Null values are refused; wrapping the adapter with nullSafe() is needed to write them.
   */
  override fun toJson(writer: JsonWriter, `value_`: ApiAuthTokenBody?) {
      if (`value_` == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("grant_type")
      this.stringAdapter.toJson(writer, `value_`.grantType)
      writer.name("authorization_code")
      this.stringAdapter.toJson(writer, `value_`.authorizationCode)
      writer.name("code_verifier")
      this.stringAdapter.toJson(writer, `value_`.codeVerifier)
      writer.endObject()
  }
}
