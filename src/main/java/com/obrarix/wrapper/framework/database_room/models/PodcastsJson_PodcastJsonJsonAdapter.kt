/*
 * Converts one podcast entry between a JSON object and PodcastJson. fromJson gathers up to seven
 * known keys into locals and throws if id or any string is null, or if a string key is absent. It
 * also records in mask0 whether the defaulted parameters id and regions appeared. When both
 * appeared, it calls the normal constructor. Otherwise it looks up the Kotlin synthetic defaults
 * constructor, caches it in constructorRef and invokes it so the missing ones get their declared
 * defaults. toJson writes all seven properties back in declaration order.
 */
package com.obrarix.wrapper.framework.database_room.models

import com.obrarix.wrapper.framework.database_room.models.PodcastsJson.PodcastJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PodcastsJson_PodcastJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PodcastJson>() {
  @Volatile
  private var constructorRef: Constructor<PodcastJson>? = null

  /**
   * Key order fixes the indices 0 to 6 matched in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "summary",
      "imageURL", "baseURL", "sortOrder", "regions")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sortOrder")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "regions")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PodcastsJson.PodcastJson").append(')') }

  public override fun fromJson(reader: JsonReader): PodcastJson {
    // Placeholder only; when "id" is absent, mask bit 0 stays set and the constructor supplies the
    // real default.
    var id: Int? = 0
    var title: String? = null
    var summary: String? = null
    var imageURL: String? = null
    var baseURL: String? = null
    var sortOrder: Int? = null
    var regions: List<String>? = null
    // Starts as all ones; bit 0 tracks id and bit 6 tracks regions, and a cleared bit means the
    // key was present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
            "summary", reader)
        3 -> imageURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageURL",
            "imageURL", reader)
        4 -> baseURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseURL",
            "baseURL", reader)
        // sortOrder has no default, so absent or null both leave it null and no mask bit changes.
        5 -> sortOrder = nullableIntAdapter.fromJson(reader)
        6 -> {
          regions = nullableListOfStringAdapter.fromJson(reader)
          // Cleared even for an explicit JSON null, so that null is passed through instead of the
          // default.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffbe is all ones minus bits 0 and 6. For example, an object without "id" leaves
    // 0xffffffbf, which takes the reflective path.
    if (mask0 == 0xffffffbe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PodcastJson(
          id = id as Int,
          title = title ?: throw Util.missingProperty("title", "title", reader),
          summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
          imageURL = imageURL ?: throw Util.missingProperty("imageURL", "imageURL", reader),
          baseURL = baseURL ?: throw Util.missingProperty("baseURL", "baseURL", reader),
          sortOrder = sortOrder,
          regions = regions
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PodcastJson> = this.constructorRef ?:
          PodcastJson::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id,
          title ?: throw Util.missingProperty("title", "title", reader),
          summary ?: throw Util.missingProperty("summary", "summary", reader),
          imageURL ?: throw Util.missingProperty("imageURL", "imageURL", reader),
          baseURL ?: throw Util.missingProperty("baseURL", "baseURL", reader),
          sortOrder,
          regions,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PodcastJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named unconditionally; null sortOrder or regions are handed to the nullable
    // adapters.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("summary")
    stringAdapter.toJson(writer, value_.summary)
    writer.name("imageURL")
    stringAdapter.toJson(writer, value_.imageURL)
    writer.name("baseURL")
    stringAdapter.toJson(writer, value_.baseURL)
    writer.name("sortOrder")
    nullableIntAdapter.toJson(writer, value_.sortOrder)
    writer.name("regions")
    nullableListOfStringAdapter.toJson(writer, value_.regions)
    writer.endObject()
  }
}
