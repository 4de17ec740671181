/*
 * Converts a request payload between JSON and Id5Payload with Moshi, mapping snake_case keys such
 * as gdpr_consent onto the Kotlin properties. fromJson makes one pass over a JSON object. It
 * matches each key against the options table by index and keeps values in locals. The payload is
 * built only after the closing brace, so the required fields can be checked together. toJson
 * writes the same keys in a fixed order. The delegate adapters are fetched from the Moshi instance
 * once, at construction, and both directions reuse them.
 */
package de.bravirel.agmasdk.android.id5

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class Id5PayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Id5Payload>() {
  /**
   * Key table for selectName. Each name's position is its branch number in fromJson, so inserting
   * or reordering a name shifts every later branch; for example, "gdpr" sits at index 7 and must
   * stay paired with branch 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ts", "partner", "bundle", "ver", "ip", "ua", "signature",
      "gdpr", "gdpr_consent", "allowed_vendors", "us_privacy", "gpp_sid", "gpp_string", "name", "domain",
      "maid", "maid_type", "hem", "phone", "idfv", "puid", "ipv6", "country", "region", "city",
      "accept_language", "provider")

  /**
   * Serves every required string field (ts, bundle, ver, ua). The trailing name argument only
   * labels the adapter for Moshi's error messages and does not select a key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ts")

  /**
   * Built on the primitive int type, so partner cannot hold a boxed null. nullableIntAdapter below
   * uses the boxed type instead, which lets gdpr be JSON null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "partner")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ip")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "gdpr")

  /**
   * Reads allowed_vendors as a JSON array of strings, or null when the key holds null.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "allowedVendors")

  /**
   * A capacity of 32 fits the result exactly: 21 characters for "GeneratedJsonAdapter(", 10 for
   * the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Id5Payload").append(')')
  }

  /**
   * Each local starts as null, meaning "not seen yet". If a key appears twice, the later value
   * overwrites the earlier one, so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): Id5Payload {
    var partner: Int? = null
    var ts: String? = null
    var bundle: String? = null
    var ver: String? = null
    var ip: String? = null
    var ua: String? = null
    var signature: String? = null
    var gdpr: Int? = null
    var gdprConsent: String? = null
    var allowedVendors: List<String>? = null
    var usPrivacy: String? = null
    var gppSid: String? = null
    var gppString: String? = null
    var name: String? = null
    var domain: String? = null
    var maid: String? = null
    var maidType: String? = null
    var hem: String? = null
    var phone: String? = null
    var idfv: String? = null
    var puid: String? = null
    var ipv6: String? = null
    var country: String? = null
    var region: String? = null
    var city: String? = null
    var acceptLanguage: String? = null
    var provider: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required field rejects an explicit JSON null here with unexpectedNull. A key that is
        // absent altogether is only caught after the loop, by missingProperty.
        0 -> ts = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ts", "ts", reader)
        1 -> partner = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partner", "partner",
            reader)
        2 -> bundle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bundle", "bundle",
            reader)
        3 -> ver = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ver", "ver", reader)
        // For an optional field, a JSON null and a missing key both leave the value null, so the
        // two cases cannot be told apart afterwards.
        4 -> ip = nullableStringAdapter.fromJson(reader)
        5 -> ua = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ua", "ua", reader)
        6 -> signature = nullableStringAdapter.fromJson(reader)
        7 -> gdpr = nullableIntAdapter.fromJson(reader)
        8 -> gdprConsent = nullableStringAdapter.fromJson(reader)
        9 -> allowedVendors = nullableListOfStringAdapter.fromJson(reader)
        10 -> usPrivacy = nullableStringAdapter.fromJson(reader)
        11 -> gppSid = nullableStringAdapter.fromJson(reader)
        12 -> gppString = nullableStringAdapter.fromJson(reader)
        13 -> name = nullableStringAdapter.fromJson(reader)
        14 -> domain = nullableStringAdapter.fromJson(reader)
        15 -> maid = nullableStringAdapter.fromJson(reader)
        16 -> maidType = nullableStringAdapter.fromJson(reader)
        17 -> hem = nullableStringAdapter.fromJson(reader)
        18 -> phone = nullableStringAdapter.fromJson(reader)
        19 -> idfv = nullableStringAdapter.fromJson(reader)
        20 -> puid = nullableStringAdapter.fromJson(reader)
        21 -> ipv6 = nullableStringAdapter.fromJson(reader)
        22 -> country = nullableStringAdapter.fromJson(reader)
        23 -> region = nullableStringAdapter.fromJson(reader)
        24 -> city = nullableStringAdapter.fromJson(reader)
        25 -> acceptLanguage = nullableStringAdapter.fromJson(reader)
        26 -> provider = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Both the name and its value must be skipped for an unknown key; otherwise the reader
          // would be left before the value and the next selectName would fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before construction, so a reader shared with an enclosing adapter
    // resumes just after this object.
    reader.endObject()
    // The required fields ts, partner, bundle, ver and ua throw missingProperty if they were never
    // seen. For example, {"ts":"1","partner":3,"bundle":"b","ver":"v","ua":"u"} yields a payload
    // with every other property null.
    return Id5Payload(
        ts = ts ?: throw Util.missingProperty("ts", "ts", reader),
        partner = partner ?: throw Util.missingProperty("partner", "partner", reader),
        bundle = bundle ?: throw Util.missingProperty("bundle", "bundle", reader),
        ver = ver ?: throw Util.missingProperty("ver", "ver", reader),
        ip = ip,
        ua = ua ?: throw Util.missingProperty("ua", "ua", reader),
        signature = signature,
        gdpr = gdpr,
        gdprConsent = gdprConsent,
        allowedVendors = allowedVendors,
        usPrivacy = usPrivacy,
        gppSid = gppSid,
        gppString = gppString,
        name = name,
        domain = domain,
        maid = maid,
        maidType = maidType,
        hem = hem,
        phone = phone,
        idfv = idfv,
        puid = puid,
        ipv6 = ipv6,
        country = country,
        region = region,
        city = city,
        acceptLanguage = acceptLanguage,
        provider = provider
    )
  }

  override fun toJson(writer: JsonWriter, value_: Id5Payload?) {
    // This adapter is not null-safe; a caller that wants a null payload written as JSON null must
    // wrap it with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys follow the same order as the options table. The nullable fields go through adapters
    // that write JSON null, which the writer drops along with the key name unless serializeNulls
    // is enabled.
    writer.beginObject()
    writer.name("ts")
    stringAdapter.toJson(writer, value_.ts)
    writer.name("partner")
    intAdapter.toJson(writer, value_.partner)
    writer.name("bundle")
    stringAdapter.toJson(writer, value_.bundle)
    writer.name("ver")
    stringAdapter.toJson(writer, value_.ver)
    writer.name("ip")
    nullableStringAdapter.toJson(writer, value_.ip)
    writer.name("ua")
    stringAdapter.toJson(writer, value_.ua)
    writer.name("signature")
    nullableStringAdapter.toJson(writer, value_.signature)
    writer.name("gdpr")
    nullableIntAdapter.toJson(writer, value_.gdpr)
    writer.name("gdpr_consent")
    nullableStringAdapter.toJson(writer, value_.gdprConsent)
    writer.name("allowed_vendors")
    nullableListOfStringAdapter.toJson(writer, value_.allowedVendors)
    writer.name("us_privacy")
    nullableStringAdapter.toJson(writer, value_.usPrivacy)
    writer.name("gpp_sid")
    nullableStringAdapter.toJson(writer, value_.gppSid)
    writer.name("gpp_string")
    nullableStringAdapter.toJson(writer, value_.gppString)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("domain")
    nullableStringAdapter.toJson(writer, value_.domain)
    writer.name("maid")
    nullableStringAdapter.toJson(writer, value_.maid)
    writer.name("maid_type")
    nullableStringAdapter.toJson(writer, value_.maidType)
    writer.name("hem")
    nullableStringAdapter.toJson(writer, value_.hem)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("idfv")
    nullableStringAdapter.toJson(writer, value_.idfv)
    writer.name("puid")
    nullableStringAdapter.toJson(writer, value_.puid)
    writer.name("ipv6")
    nullableStringAdapter.toJson(writer, value_.ipv6)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("region")
    nullableStringAdapter.toJson(writer, value_.region)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("accept_language")
    nullableStringAdapter.toJson(writer, value_.acceptLanguage)
    writer.name("provider")
    nullableStringAdapter.toJson(writer, value_.provider)
    writer.endObject()
  }
}
