/*
 * Maps UserAgent objects to and from JSON objects with Moshi, handing each property to a nested
 * adapter that the given Moshi instance supplies at construction. fromJson matches each key
 * against the options table, stores the decoded value and clears that key's bit in a presence
 * mask. When all eight keys were seen it calls the plain constructor; otherwise it calls a
 * reflectively found constructor that also takes the mask. toJson writes the eight keys in a fixed
 * order. The reflective constructor is looked up once and then cached in a field shared by all
 * calls.
 */
package de.bravirel.agmasdk.android.ortb2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class UserAgentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserAgent>() {
  /**
   * The position of each name here is the index selectName returns, so it must match the when
   * branches and the mask bits in fromJson. A name not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("browsers", "platform",
      "mobile", "architecture", "bitness", "model", "source", "ext")

  private val nullableListOfBrandVersionAdapter: JsonAdapter<List<BrandVersion>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BrandVersion::class.java),
      emptySet(), "browsers")

  private val nullableBrandVersionAdapter: JsonAdapter<BrandVersion?> =
      moshi.adapter(BrandVersion::class.java, emptySet(), "platform")

  /**
   * Shared by mobile and source, just as the string adapter below serves architecture, bitness and
   * model.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "mobile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "architecture")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "ext")

  /**
   * Filled on the first decode that lacks a key. It is volatile so other threads see the cached
   * value, and a race between threads at most repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UserAgent>? = null

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("UserAgent").append(')') }

  public override fun fromJson(reader: JsonReader): UserAgent? {
      var browsers: List<BrandVersion>? = null
      var platform: BrandVersion? = null
      var mobile: Int? = null
      var architecture: String? = null
      var bitness: String? = null
      var model: String? = null
      var source: Int? = null
      var ext: Map<String, Any>? = null
      // Each bit cleared marks a property that was present in the JSON.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
          0 -> {
            browsers = this.nullableListOfBrandVersionAdapter.fromJson(reader)
            // Branch index i clears bit i. A repeated key overwrites the earlier value and leaves
            // the bit cleared.
            mask0 = mask0 and (1 shl 0).inv()
          }
          1 -> {
            platform = this.nullableBrandVersionAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 1).inv()
          }
          2 -> {
            mobile = this.nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 2).inv()
          }
          3 -> {
            architecture = this.nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 3).inv()
          }
          4 -> {
            bitness = this.nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 4).inv()
          }
          5 -> {
            model = this.nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 5).inv()
          }
          6 -> {
            source = this.nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 6).inv()
          }
          7 -> {
            ext = this.nullableMapOfStringAnyAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 7).inv()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // This holds only when bits 0 to 7 are all cleared, meaning every key appeared, even if its
      // value was null. For example, JSON holding only browsers and ext clears bits 0 and 7,
      // leaving 0xffffff7e, so the else branch runs.
      if (mask0 == 0xffffff00.toInt()) {
        return UserAgent(
            browsers = browsers,
            platform = platform,
            mobile = mobile,
            architecture = architecture,
            bitness = bitness,
            model = model,
            source = source,
            ext = ext
        )
      } else {
        // Missing properties fall back to their defaults via the synthetic constructor.
        val localConstructor: Constructor<UserAgent> = this.constructorRef
            ?: UserAgent::class.java.getDeclaredConstructor(List::class.java,
            BrandVersion::class.java, Int::class.javaObjectType, String::class.java,
            String::class.java, String::class.java, Int::class.javaObjectType, Map::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
        // Arguments must follow the parameter order given to getDeclaredConstructor above. mask0
        // fills the int parameter that comes before the trailing null marker argument.
        return localConstructor.newInstance(
            browsers,
            platform,
            mobile,
            architecture,
            bitness,
            model,
            source,
            ext,
            mask0,
            null
        )
      }
  }

  public override fun toJson(writer: JsonWriter, value_: UserAgent?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // Every key is written, including those of null properties. Whether a null pair reaches the
      // output follows the writer's serializeNulls setting.
      writer.name("browsers")
      this.nullableListOfBrandVersionAdapter.toJson(writer, value_.browsers)
      writer.name("platform")
      this.nullableBrandVersionAdapter.toJson(writer, value_.platform)
      writer.name("mobile")
      this.nullableIntAdapter.toJson(writer, value_.mobile)
      writer.name("architecture")
      this.nullableStringAdapter.toJson(writer, value_.architecture)
      writer.name("bitness")
      this.nullableStringAdapter.toJson(writer, value_.bitness)
      writer.name("model")
      this.nullableStringAdapter.toJson(writer, value_.model)
      writer.name("source")
      this.nullableIntAdapter.toJson(writer, value_.source)
      writer.name("ext")
      this.nullableMapOfStringAnyAdapter.toJson(writer, value_.ext)
      writer.endObject()
  }
}
