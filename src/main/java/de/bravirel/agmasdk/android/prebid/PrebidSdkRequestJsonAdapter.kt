/*
 * Converts PrebidSdkRequest to and from JSON objects for Moshi. The constructor fetches one nested
 * adapter per property type from the given Moshi. fromJson accepts the keys in any order, matching
 * them against options, and builds the object only after the whole JSON object has been consumed.
 * toJson always writes all four keys in a fixed order.
 */
package de.bravirel.agmasdk.android.prebid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import de.bravirel.agmasdk.android.ortb2.App
import de.bravirel.agmasdk.android.ortb2.Device
import de.bravirel.agmasdk.android.ortb2.User

@Suppress("unused", "UNCHECKED_CAST", "DEPRECATION")
internal class PrebidSdkRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrebidSdkRequest>() {
  /**
   * The position of each name here is the branch number selectName returns in fromJson, so any
   * reordering must be matched in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "app", "device", "user")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val appAdapter: JsonAdapter<App> = moshi.adapter(App::class.java, emptySet(), "app")

  private val deviceAdapter: JsonAdapter<Device> = moshi.adapter(Device::class.java, emptySet(),
      "device")

  private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

  /**
   * Capacity 38 is the exact length of GeneratedJsonAdapter(PrebidSdkRequest): 21 + 16 + 1
   * characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PrebidSdkRequest").append(')') }

  override fun fromJson(reader: JsonReader): PrebidSdkRequest {
    var id: String? = null
    var app: App? = null
    var device: Device? = null
    var user: User? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. A key present with a JSON null throws at once
      // rather than being treated as missing.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          app = appAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app", "app", reader)
        }
        2 -> {
          device = deviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device",
              reader)
        }
        3 -> {
          user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the four keys never appeared in the input, construction throws, naming the
    // property and the reader path.
    return PrebidSdkRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        app = app ?: throw Util.missingProperty("app", "app", reader),
        device = device ?: throw Util.missingProperty("device", "device", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PrebidSdkRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("app")
    appAdapter.toJson(writer, value_.app)
    writer.name("device")
    deviceAdapter.toJson(writer, value_.device)
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
