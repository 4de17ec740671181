/*
 * Converts a PaywallSegment to and from a JSON object with the keys type, title, points and
 * productInfos, handing each value to a Moshi adapter looked up once in the constructor. fromJson
 * accepts the keys in any order, matches each one by its position in options, and drops unknown
 * keys. A key that is missing leaves its field null. toJson writes every key name in a fixed order
 * and passes each field, null or not, to its adapter.
 */
package com.obrarix.wrapper.entities.config

import com.obrarix.wrapper.entities.purchase.ProductType
import com.obrarix.wrapper.entities.remoteConfig.ProductInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PaywallSegmentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaywallSegment>() {
    /**
     * The position of each name must match the numbered branches in fromJson. Reordering these
     * strings would route a key's value into the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "points",
            "productInfos")

    private val nullableProductTypeAdapter: JsonAdapter<ProductType?> =
            moshi.adapter(ProductType::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * The parameterized type keeps PayWallPoint as the element type, so Moshi resolves an adapter
     * for the list elements instead of a raw List.
     */
    private val nullableListOfPayWallPointAdapter: JsonAdapter<List<PayWallPoint>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PayWallPoint::class.java),
            emptySet(), "points")

    private val nullableListOfProductInfoAdapter: JsonAdapter<List<ProductInfo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProductInfo::class.java),
            emptySet(), "productInfos")

    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("PaywallSegment").append(')')
    }

    public override fun fromJson(reader: JsonReader): PaywallSegment {
        var type: ProductType? = null
        var title: String? = null
        var points: List<PayWallPoint>? = null
        var productInfos: List<ProductInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, which sends it to the skip
            // branch.
            when (reader.selectName(options)) {
                0 -> type = nullableProductTypeAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> points = nullableListOfPayWallPointAdapter.fromJson(reader)
                3 -> productInfos = nullableListOfProductInfoAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be consumed, or the reader would stall. For
                    // example, {"foo":1,"title":"x"} yields title "x" and all other fields null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so an empty object {} produces a segment whose four fields are all
        // null.
        return PaywallSegment(
            type = type,
            title = title,
            points = points,
            productInfos = productInfos,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PaywallSegment?) {
        // A null segment is rejected here, not written as JSON null. Callers need the nullSafe()
        // wrapper for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableProductTypeAdapter.toJson(writer, value_.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("points")
        nullableListOfPayWallPointAdapter.toJson(writer, value_.points)
        writer.name("productInfos")
        nullableListOfProductInfoAdapter.toJson(writer, value_.productInfos)
        writer.endObject()
    }
}
