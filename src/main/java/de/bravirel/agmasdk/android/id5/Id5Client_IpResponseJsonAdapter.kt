/*
 * Converts a JSON object with optional "ipv4" and "ipv6" string fields to and from
 * Id5Client.IpResponse for Moshi. Reading matches each name against a fixed option table and skips
 * any other key along with its value, so an absent key leaves its field null. Writing emits both
 * names in a fixed order.
 */
package de.bravirel.agmasdk.android.id5

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Id5Client_IpResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Id5Client.IpResponse>() {
  /**
   * The order here sets the index that selectName returns, so "ipv4" must stay 0 and "ipv6" must
   * stay 1 to match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ipv4", "ipv6")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ipv4")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("Id5Client.IpResponse").append(')') }

  public override fun fromJson(reader: JsonReader): Id5Client.IpResponse {
    var ipv4: String? = null
    var ipv6: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ipv4 = nullableStringAdapter.fromJson(reader)
        1 -> ipv6 = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Id5Client.IpResponse(
        ipv4 = ipv4,
        ipv6 = ipv6,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Id5Client.IpResponse?) {
    // A null IpResponse is rejected here; wrapping the adapter with nullSafe() is what lets a null
    // be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ipv4")
    nullableStringAdapter.toJson(writer, value_.ipv4)
    writer.name("ipv6")
    nullableStringAdapter.toJson(writer, value_.ipv6)
    writer.endObject()
  }
}
