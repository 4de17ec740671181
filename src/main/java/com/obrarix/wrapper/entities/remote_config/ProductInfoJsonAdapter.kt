/*
 * Reads and writes ProductInfo as a JSON object through Moshi. Delegate adapters for String,
 * ProductStyle and Int are resolved once from the Moshi instance. fromJson matches each key by
 * index against a fixed options list and routes its value to the matching delegate. toJson writes
 * all eight keys in declaration order.
 */
package com.obrarix.wrapper.entities.remote_config

import com.obrarix.wrapper.entities.purchase.ProductStyle
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ProductInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductInfo>() {
  /**
   * The key order here fixes indices 0 to 7 in fromJson, so reordering requires updating the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("androidId", "buttonText",
      "description", "validFrom", "validTo", "title", "style", "sortOrder")

  /**
   * One String delegate is shared by all six string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "androidId")

  private val nullableProductStyleAdapter: JsonAdapter<ProductStyle?> =
      moshi.adapter(ProductStyle::class.java, emptySet(), "style")

  /**
   * The boxed Integer type is requested because sortOrder is nullable.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "sortOrder")

  override fun toString(): String = "GeneratedJsonAdapter(ProductInfo)"

  public override fun fromJson(reader: JsonReader): ProductInfo? {
    // Every field starts as null, so a key absent from the JSON leaves its property null in the
    // result.
    var androidId: String? = null
    var buttonText: String? = null
    var description: String? = null
    var validFrom: String? = null
    var validTo: String? = null
    var title: String? = null
    var style: ProductStyle? = null
    var sortOrder: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unlisted key; for example,
      // "price" takes the skip branch.
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> androidId = nullableStringAdapter.fromJson(reader)
        1 -> buttonText = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> validFrom = nullableStringAdapter.fromJson(reader)
        4 -> validTo = nullableStringAdapter.fromJson(reader)
        5 -> title = nullableStringAdapter.fromJson(reader)
        6 -> style = nullableProductStyleAdapter.fromJson(reader)
        7 -> sortOrder = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are skipped so that the reader stays positioned at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductInfo(
        androidId = androidId,
        buttonText = buttonText,
        description = description,
        validFrom = validFrom,
        validTo = validTo,
        title = title,
        style = style,
        sortOrder = sortOrder
    )
  }

  /**
   * Every key is written even when its value is null; the writer's serializeNulls setting decides
   * whether such pairs appear in the output.
   */
  public override fun toJson(writer: JsonWriter, value_: ProductInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    writer.name("sortOrder")
    nullableIntAdapter.toJson(writer, value_.sortOrder)
    writer.endObject()
  }
}
