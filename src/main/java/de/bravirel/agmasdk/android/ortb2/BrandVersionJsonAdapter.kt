/*
 * Reads and writes BrandVersion JSON with Moshi, handing each of the three fields to a
 * type-specific delegate adapter. Because BrandVersion declares default values, fromJson tracks in
 * a bit mask which fields were present. When all three were present, it calls the primary
 * constructor directly. Otherwise it calls, through reflection, a constructor that also takes the
 * mask and a marker, so that absent fields receive their declared defaults.
 */
package de.bravirel.agmasdk.android.ortb2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BrandVersionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrandVersion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("brand", "version", "ext")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "brand")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "version")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "ext")

  @Volatile
  private var constructorRef: Constructor<BrandVersion>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BrandVersion").append(')') }

  public override fun fromJson(reader: JsonReader): BrandVersion {
    var brand: String? = null
    var version: List<String>? = null
    var ext: Map<String, Any>? = null
    // All bits start set; a present field clears its bit (brand bit 0, version bit 1, ext bit 2),
    // and a bit still set tells the constructor to use that field's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          brand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          version = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          ext = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when all three fields were present does -1 with its low three bits cleared equal
    // 0xfffffff8; with only brand present the mask is 0xfffffffe, and the reflective path runs.
    if (mask0 == 0xfffffff8.toInt()) {
      return BrandVersion(brand, version, ext)
    }
    // The parameter list must match the three fields, then the int mask and the marker type, or
    // the lookup fails.
    val localConstructor: Constructor<BrandVersion> = this.constructorRef ?:
        BrandVersion::class.java.getDeclaredConstructor(String::class.java, List::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Null is passed in the marker's position; since every default is null, absent fields end up
    // null.
    return localConstructor.newInstance(brand, version, ext, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: BrandVersion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brand)
    writer.name("version")
    nullableListOfStringAdapter.toJson(writer, value_.version)
    writer.name("ext")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.ext)
    writer.endObject()
  }
}
