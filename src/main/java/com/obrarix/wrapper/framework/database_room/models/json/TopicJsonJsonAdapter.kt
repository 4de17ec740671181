/*
 * Reads and writes TopicJson objects with the keys id, isProposal and proposalSortOrder. fromJson
 * tracks in a bit mask which defaulted keys were present. It picks the plain constructor when both
 * were present, or the reflective default-argument constructor, cached in constructorRef, when
 * either was missing. id is required on both paths.
 */
package com.obrarix.wrapper.framework.database_room.models.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "DEPRECATION",
  "UNCHECKED_CAST",
  "LocalVariableName"
)
public class TopicJsonJsonAdapter(moshi: Moshi) : JsonAdapter<TopicJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "isProposal",
      "proposalSortOrder")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isProposal")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "proposalSortOrder")

  @Volatile
  private var constructorRef: Constructor<TopicJson>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TopicJson").append(')') }

  override fun fromJson(reader: JsonReader): TopicJson {
    var id: Int? = null
    var isProposal: Boolean = false
    var proposalSortOrder: Int? = null
    // Bit 1 tracks isProposal and bit 2 tracks proposalSortOrder; bit 0 stays set because id has
    // no default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id is held in a nullable local so that its absence can be detected after the loop; a
        // JSON null here throws at once.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          isProposal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isProposal",
              "isProposal", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          proposalSortOrder = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    @Suppress("LocalVariableName")
    val _mask0 = mask0
    // 0xfffffff9 means both bit 1 and bit 2 were cleared. Example: {"id":3} leaves the mask at -1,
    // so the reflective branch runs with isProposal false and proposalSortOrder null.
    return if (_mask0 == 0xfffffff9.toInt()) {
      TopicJson(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        isProposal = isProposal,
        proposalSortOrder = proposalSortOrder
      )
    } else {
      // The parameters are int, boolean and boxed Integer, then the int mask and the marker,
      // matching the newInstance arguments below.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TopicJson> = this.constructorRef ?:
          TopicJson::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        isProposal,
        proposalSortOrder,
        _mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TopicJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("isProposal")
    booleanAdapter.toJson(writer, value_.isProposal)
    writer.name("proposalSortOrder")
    nullableIntAdapter.toJson(writer, value_.proposalSortOrder)
    writer.endObject()
  }
}
