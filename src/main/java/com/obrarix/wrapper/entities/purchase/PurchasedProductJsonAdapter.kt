/*
 * Converts PurchasedProduct to and from JSON objects with Moshi, handing each field to a nullable
 * adapter built from the Moshi instance. fromJson gathers the four known keys into locals and
 * skips any others. It builds the object without checking which keys were present, so a missing
 * key stays null. toJson writes all four keys in a fixed order and emits null for null fields.
 */
package com.obrarix.wrapper.entities.purchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PurchasedProductJsonAdapter(moshi: Moshi) : JsonAdapter<PurchasedProduct>() {
  /**
   * The order of these names fixes the when indexes below: 0 is purchaseToken and 3 is
   * purchaseTime.
   */
  private val options = JsonReader.Options.of("purchaseToken", "orderId", "products", "purchaseTime")
  override fun fromJson(reader: JsonReader): PurchasedProduct {
    reader.beginObject()
    var purchaseToken: String? = null
    var orderId: String? = null
    var products: List<String>? = null
    var purchaseTime: Long? = null
    
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> purchaseToken = nullableStringAdapter.fromJson(reader)
        1 -> orderId = nullableStringAdapter.fromJson(reader)
        2 -> products = nullableListOfStringAdapter.fromJson(reader)
        3 -> purchaseTime = nullableLongAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PurchasedProduct(purchaseToken, orderId, products, purchaseTime)
  }

  override fun toJson(writer: JsonWriter, value_: PurchasedProduct?) {
    // A null object throws here rather than being written as JSON null; wrapping the adapter with
    // nullSafe covers that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("purchaseToken")
      nullableStringAdapter.toJson(writer, value_.purchaseToken)
      writer.name("orderId")
      nullableStringAdapter.toJson(writer, value_.orderId)
      writer.name("products")
      nullableListOfStringAdapter.toJson(writer, value_.products)
      writer.name("purchaseTime")
      nullableLongAdapter.toJson(writer, value_.purchaseTime)
      writer.endObject()
    }
  }

  /**
   * The purchaseToken and orderId fields share this adapter. The final argument only names the
   * field in Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "purchaseToken"
  )
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
    Types.newParameterizedType(
      List::class.java,
      String::class.java
    ), emptySet(), "products"
  )
  /**
   * javaObjectType asks for the boxed Long, so a JSON null can be read as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
    Long::class.javaObjectType,
    emptySet(),
    "purchaseTime"
  )

  override fun toString(): String {
    return buildString(38) { append("GeneratedJsonAdapter(PurchasedProduct)") }
  }
}
