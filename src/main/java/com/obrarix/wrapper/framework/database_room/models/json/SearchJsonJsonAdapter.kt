/*
 * Reads and writes SearchJson objects, mapping six JSON keys to constructor parameters through
 * per-type adapters from the given Moshi instance. fromJson records in a bit mask which keys with
 * defaults appeared. When all of them appeared it calls the normal constructor; otherwise it calls
 * Kotlin's default-argument constructor through reflection and caches it in constructorRef. toJson
 * writes every property in a fixed order.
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
public class SearchJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SearchJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "isProposal",
      "proposalSortOrder", "icon", "pushTopicId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isProposal")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "proposalSortOrder")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "icon")

  /**
   * Volatile so that a constructor looked up by one thread is visible to the others; concurrent
   * first calls may each look it up, and the last write stays.
   */
  @Volatile
  private var constructorRef: Constructor<SearchJson>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SearchJson").append(')') }

  override fun fromJson(reader: JsonReader): SearchJson {
    var id: Long = 0L
    var name: String? = null
    var isProposal: Boolean = false
    var proposalSortOrder: Int? = null
    var icon: String? = null
    var pushTopicId: String? = null
    // Starts with all bits set, and bit n is cleared when the key for parameter n is read, so a
    // bit still set asks the default-argument constructor to use that parameter's default. Bit 1
    // (name) is never cleared because name has no default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> {
          isProposal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isProposal",
              "isProposal", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // A JSON null is accepted here and still clears bit 3, so it counts as a supplied value.
          proposalSortOrder = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          pushTopicId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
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
    // 0xffffffc2 leaves only bit 1 and the bits above 5 set, meaning all five defaulted keys were
    // present. Example: input without icon gives 0xffffffd2, with bit 4 still set, so the
    // reflective branch runs and icon gets its default null.
    return if (_mask0 == 0xffffffc2.toInt()) {
      SearchJson(
        id = id,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        isProposal = isProposal,
        proposalSortOrder = proposalSortOrder,
        icon = icon,
        pushTopicId = pushTopicId
      )
    } else {
      // The lookup signature is the six property types followed by the int mask and the marker
      // type, and null is passed for the marker in newInstance below.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SearchJson> = this.constructorRef ?:
          SearchJson::class.java.getDeclaredConstructor(Long::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
        id,
        name ?: throw Util.missingProperty("name", "name", reader),
        isProposal,
        proposalSortOrder,
        icon,
        pushTopicId,
        _mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SearchJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("isProposal")
    booleanAdapter.toJson(writer, value_.isProposal)
    writer.name("proposalSortOrder")
    nullableIntAdapter.toJson(writer, value_.proposalSortOrder)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("pushTopicId")
    nullableStringAdapter.toJson(writer, value_.pushTopicId)
    writer.endObject()
  }
}
