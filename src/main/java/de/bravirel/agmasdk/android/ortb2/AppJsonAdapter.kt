/*
 * Converts App to and from JSON through a Moshi reader and writer. The constructor asks the Moshi
 * instance for one delegate adapter per field type: string, string list, boxed int and
 * string-keyed map. fromJson and toJson route each of the thirteen fields through the matching
 * delegate. Reading finds each name by its index in a prebuilt options table, so that table's
 * order must match the when branches. A field missing from the input stays null.
 */
package de.bravirel.agmasdk.android.ortb2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class AppJsonAdapter(
  moshi: Moshi
) : JsonAdapter<App>() {
  /**
   * selectName returns a position in this list, so 0 is id and 12 is ext; reordering names here
   * without changing the fromJson branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "bundle", "domain",
      "storeUrl", "cat", "sectionCat", "pageCat", "ver", "privacyPolicy", "paid", "keywords", "ext")

  /**
   * Shared by all seven string fields (id, name, bundle, domain, storeUrl, ver, keywords); the
   * trailing name only labels the lookup and does not limit which fields use it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Shared by cat, sectionCat and pageCat.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "cat")

  /**
   * The boxed Integer type lets a JSON null map to a null privacyPolicy or paid instead of failing
   * as a primitive would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "privacyPolicy")

  /**
   * With Moshi's standard handling of Any, numbers inside ext come back as Double, so {"n":1} is
   * read as n = 1.0.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "ext")

  public override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("App").append(')') }

  /**
   * Every field starts as null and is set only when its name appears, so absent keys stay null and
   * a key given twice keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): App {
    var id: String? = null
    var name: String? = null
    var bundle: String? = null
    var domain: String? = null
    var storeUrl: String? = null
    var cat: List<String>? = null
    var sectionCat: List<String>? = null
    var pageCat: List<String>? = null
    var ver: String? = null
    var privacyPolicy: Int? = null
    var paid: Int? = null
    var keywords: String? = null
    var ext: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the name is not in options.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> bundle = nullableStringAdapter.fromJson(reader)
        3 -> domain = nullableStringAdapter.fromJson(reader)
        4 -> storeUrl = nullableStringAdapter.fromJson(reader)
        5 -> cat = nullableListOfStringAdapter.fromJson(reader)
        6 -> sectionCat = nullableListOfStringAdapter.fromJson(reader)
        7 -> pageCat = nullableListOfStringAdapter.fromJson(reader)
        8 -> ver = nullableStringAdapter.fromJson(reader)
        9 -> privacyPolicy = nullableIntAdapter.fromJson(reader)
        10 -> paid = nullableIntAdapter.fromJson(reader)
        11 -> keywords = nullableStringAdapter.fromJson(reader)
        12 -> ext = nullableMapOfStringAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the key and skipValue the whole value, nested arrays or objects
          // included, leaving the reader at the next name.
          reader.skipValue()
        }
      }
    }
    // Reached once hasNext is false, so the reader sits on the closing brace that endObject
    // consumes.
    reader.endObject()
    return App(
        id = id,
        name = name,
        bundle = bundle,
        domain = domain,
        storeUrl = storeUrl,
        cat = cat,
        sectionCat = sectionCat,
        pageCat = pageCat,
        ver = ver,
        privacyPolicy = privacyPolicy,
        paid = paid,
        keywords = keywords,
        ext = ext
    )
  }

  /**
   * A null App is rejected here; callers that need to write null must wrap this adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: App?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are always written in the same fixed order; whether a null field's name and value
    // appear depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("bundle")
    nullableStringAdapter.toJson(writer, value_.bundle)
    writer.name("domain")
    nullableStringAdapter.toJson(writer, value_.domain)
    writer.name("storeUrl")
    nullableStringAdapter.toJson(writer, value_.storeUrl)
    writer.name("cat")
    nullableListOfStringAdapter.toJson(writer, value_.cat)
    writer.name("sectionCat")
    nullableListOfStringAdapter.toJson(writer, value_.sectionCat)
    writer.name("pageCat")
    nullableListOfStringAdapter.toJson(writer, value_.pageCat)
    writer.name("ver")
    nullableStringAdapter.toJson(writer, value_.ver)
    writer.name("privacyPolicy")
    nullableIntAdapter.toJson(writer, value_.privacyPolicy)
    writer.name("paid")
    nullableIntAdapter.toJson(writer, value_.paid)
    writer.name("keywords")
    nullableStringAdapter.toJson(writer, value_.keywords)
    writer.name("ext")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.ext)
    writer.endObject()
  }
}
