/*
 * Converts a LocationJson.DistrictJson to and from a JSON object with the keys "name",
 * "isProposal" and "zipCodes", using String, Boolean and List<String> adapters that are fetched
 * from Moshi once. fromJson requires name and zipCodes and throws on a null or absent value.
 * isProposal may be left out, and the class default is then applied through a cached reflective
 * constructor. toJson rejects a null district and writes all three keys.
 */
package com.obrarix.wrapper.framework.database_room.models.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocationJson_DistrictJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationJson.DistrictJson>() {
  @Volatile
  private var constructorRef: Constructor<LocationJson.DistrictJson>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("name", "isProposal", "zipCodes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isProposal")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "zipCodes")

  /**
   * The capacity of 47 is 21 prefix characters, plus 25 for "LocationJson.DistrictJson", plus 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("LocationJson.DistrictJson").append(')') }

  override fun fromJson(reader: JsonReader): LocationJson.DistrictJson {
    var name: String? = null
    var isProposal: Boolean? = false
    var zipCodes: List<String>? = null
    // Only isProposal is tracked here: reading it clears bit 1, its parameter position. Bits 0 and
    // 2, for name and zipCodes, stay set because those fields take no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> {
            isProposal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isProposal",
                "isProposal", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> zipCodes = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("zipCodes", "zipCodes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with just bit 1 cleared, so the direct constructor runs exactly when
    // isProposal was read. Otherwise mask0 is still -1.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are present, call the constructor directly
      return LocationJson.DistrictJson(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          isProposal = isProposal as Boolean,
          zipCodes = zipCodes ?: throw Util.missingProperty("zipCodes", "zipCodes", reader)
      )
    } else {
      // Missing parameters fall back to their defaults via the synthetic constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LocationJson.DistrictJson> = this.constructorRef
          ?: LocationJson.DistrictJson::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is -1 on this path, so bit 1 tells the constructor to use the default for isProposal
      // and drop the placeholder false. The final null fills the DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          isProposal,
          zipCodes ?: throw Util.missingProperty("zipCodes", "zipCodes", reader),
          mask0,
          null
      )
    }
  }

  /**
   * A null district throws here, so callers that need to write null must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: LocationJson.DistrictJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("isProposal")
    booleanAdapter.toJson(writer, value_.isProposal)
    writer.name("zipCodes")
    listOfStringAdapter.toJson(writer, value_.zipCodes)
    writer.endObject()
  }
}
