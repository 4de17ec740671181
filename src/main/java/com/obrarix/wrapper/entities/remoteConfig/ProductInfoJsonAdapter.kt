/*
 * Converts ProductInfo to and from JSON with Moshi, handing each value to a per-type adapter
 * fetched from the Moshi instance at construction. Reading matches key names against a fixed
 * option table, collects values into locals, and uses a bit mask to record whether the defaulted
 * type key appeared. The constructor is then called directly or through a cached reflective one,
 * and writing emits all ten properties in declaration order.
 */
package com.obrarix.wrapper.entities.remoteConfig

import com.obrarix.wrapper.entities.purchase.ProductHighlightType
import com.obrarix.wrapper.entities.purchase.ProductStyle
import com.obrarix.wrapper.entities.purchase.ProductType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductInfo>() {
  /**
   * Each name's position here is the index selectName returns, so the when branches in fromJson
   * rely on this exact order; reordering one without the other puts values into the wrong
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("androidId", "buttonText",
      "description", "validFrom", "validTo", "title", "style", "highlightType", "sortOrder",
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "androidId")

  private val nullableProductStyleAdapter: JsonAdapter<ProductStyle?> =
      moshi.adapter(ProductStyle::class.java, emptySet(), "style")

  private val nullableProductHighlightTypeAdapter: JsonAdapter<ProductHighlightType?> =
      moshi.adapter(ProductHighlightType::class.java, emptySet(), "highlightType")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null for sortOrder reads as null
   * instead of failing as a primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sortOrder")

  private val productTypeAdapter: JsonAdapter<ProductType> =
      moshi.adapter(ProductType::class.java, emptySet(), "type")

  /**
   * Set on the first read that lacks type and reused after that; Volatile makes the stored
   * reference visible across threads, and racing threads at worst each look up an equivalent
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ProductInfo>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ProductInfo").append(')')
    }

  override fun fromJson(reader: JsonReader): ProductInfo {
    var androidId: String? = null
    var buttonText: String? = null
    var description: String? = null
    var validFrom: String? = null
    var validTo: String? = null
    var title: String? = null
    var style: ProductStyle? = null
    var highlightType: ProductHighlightType? = null
    var sortOrder: Int? = null
    var type: ProductType? = null
    // All bits start set, and a set bit marks a defaulted parameter not yet seen; only bit 9, for
    // type, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          androidId = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          buttonText = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          validFrom = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          validTo = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          style = nullableProductStyleAdapter.fromJson(reader)
        }
        7 -> {
          highlightType = nullableProductHighlightTypeAdapter.fromJson(reader)
        }
        8 -> {
          sortOrder = nullableIntAdapter.fromJson(reader)
        }
        9 -> {
          // An explicit JSON null for type throws here rather than falling back to PLUS, because
          // the default applies only when the key is missing.
          type = productTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          // Clear bit 9: "type" was present.
          mask0 = mask0 and -513
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -513 is -1 with only bit 9 (value 512) cleared, meaning type was read. If the key was
    // absent, mask0 stays -1, bit 9 remains set, and the else branch lets Kotlin substitute PLUS.
    return if (mask0 == -513) {
      // Every parameter with a default value was present; call the constructor directly.
      ProductInfo(
          androidId = androidId,
          buttonText = buttonText,
          description = description,
          validFrom = validFrom,
          validTo = validTo,
          title = title,
          style = style,
          highlightType = highlightType,
          sortOrder = sortOrder,
          type = type!!
      )
    } else {
      // Reflection constructor with mask arguments
      val localConstructor: Constructor<ProductInfo> = this.constructorRef ?:
          ProductInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          ProductStyle::class.java, ProductHighlightType::class.java, Int::class.javaObjectType,
          ProductType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Looks up the synthetic constructor that takes the ten properties plus an int mask and a
        // marker, and caches it.
        this.constructorRef = it
      }
      // type is still null here; the set bit 9 tells the constructor to ignore it and use the
      // default, and the trailing null fills the marker slot.
      localConstructor.newInstance(
          androidId,
          buttonText,
          description,
          validFrom,
          validTo,
          title,
          style,
          highlightType,
          sortOrder,
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductInfo?) {
    if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Null properties are still handed to the writer, and whether their keys appear in the output
    // depends on the writer's null serialization setting.
    writer.beginObject()
    writer.name("androidId")
    nullableStringAdapter.toJson(writer, value_.androidId)
    writer.name("buttonText")
    nullableStringAdapter.toJson(writer, value_.buttonText)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("validFrom")
    nullableStringAdapter.toJson(writer, value_.validFrom)
    writer.name("validTo")
    nullableStringAdapter.toJson(writer, value_.validTo)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("style")
    nullableProductStyleAdapter.toJson(writer, value_.style)
    writer.name("highlightType")
    nullableProductHighlightTypeAdapter.toJson(writer, value_.highlightType)
    writer.name("sortOrder")
    nullableIntAdapter.toJson(writer, value_.sortOrder)
    writer.name("type")
    productTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
