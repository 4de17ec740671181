/*
 * Converts Device values to and from JSON objects through Moshi, using the fixed list of JSON
 * names in options. fromJson hands each recognised value to one of the shared per-type delegate
 * adapters and clears one bit per seen name in two int masks. When all 33 names were seen, it
 * calls the Device constructor directly. Otherwise it calls a defaults-aware constructor found
 * once by reflection and cached in constructorRef, so Device fills in the absent properties
 * itself. toJson writes every property in the same order as options.
 */
package de.bravirel.agmasdk.android.ortb2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Needs a Moshi instance only at construction, to resolve the delegate adapters; after that no
 * state changes except the cached constructor.
 */
class DeviceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Device>() {
  /**
   * The position of each name here is the index that selectName returns, so this order must stay
   * in step with the numbered branches in fromJson and with the mask bits: for example, "ext" is
   * index 32.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("geo", "dnt", "lmt", "ua",
      "sua", "ip", "ipv6", "devicetype", "make", "model", "os", "osv", "hwv", "h", "w", "ppi",
      "pxratio", "js", "geofetch", "flashver", "language", "langb", "carrier", "mccmnc",
      "connectiontype", "ifa", "didsha1", "didmd5", "dpidsha1", "dpidmd5", "macsha1", "macmd5",
      "ext")

  /**
   * Each delegate adapter is created once per value type and shared by every property of that
   * type, so "geo" here, and "dnt", "ua" and so on below, only label the lookup.
   */
  private val nullableGeoAdapter: JsonAdapter<Geo?> = moshi.adapter(Geo::class.java, emptySet(),
      "geo")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "dnt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ua")

  private val nullableUserAgentAdapter: JsonAdapter<UserAgent?> = moshi.adapter(UserAgent::class.java,
      emptySet(), "sua")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "pxratio")

  /**
   * The generic Map type is built with Types.newParameterizedType because a class literal cannot
   * carry type arguments. Values typed as Any come back from Moshi's standard adapters as maps,
   * lists, strings, doubles, booleans or null.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "ext")

  @Volatile
  private var constructorRef: Constructor<Device>? = null

  /**
   * The capacity of 28 is exactly the length of "GeneratedJsonAdapter(Device)": 21 + 6 + 1
   * characters.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Device").append(')') }

  override fun fromJson(reader: JsonReader): Device {
    var geo: Geo? = null
    var dnt: Int? = null
    var lmt: Int? = null
    var ua: String? = null
    var sua: UserAgent? = null
    var ip: String? = null
    var ipv6: String? = null
    var devicetype: String? = null
    var make: String? = null
    var model: String? = null
    var os: String? = null
    var osv: String? = null
    var hwv: String? = null
    var h: Int? = null
    var w: Int? = null
    var ppi: Int? = null
    var pxratio: Double? = null
    var js: Int? = null
    var geofetch: Int? = null
    var flashver: String? = null
    var language: String? = null
    var langb: String? = null
    var carrier: String? = null
    var mccmnc: String? = null
    var connectiontype: Int? = null
    var ifa: String? = null
    var didsha1: String? = null
    var didmd5: String? = null
    var dpidsha1: String? = null
    var dpidmd5: String? = null
    var macsha1: String? = null
    var macmd5: String? = null
    var ext: Map<String, Any>? = null
    // Every bit starts set, meaning "absent". Bit i of mask0 stands for option i (0..31) and bit 0
    // of mask1 stands for option 32. A repeated name overwrites the variable, and its bit simply
    // stays cleared.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next name against options without allocating a String in the common
      // case, and returns -1 for any name not in the list.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the next loop pass would read the
          // value as a name.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so the property is passed as null instead
          // of taking Device's default.
          geo = nullableGeoAdapter.fromJson(reader)
          // Clears bit 0: -1 and 0xfffffffe gives 0xfffffffe. Each later branch clears the next
          // bit up.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          dnt = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          lmt = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          ua = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          sua = nullableUserAgentAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          ip = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          ipv6 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          devicetype = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          make = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          model = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          os = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          osv = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          hwv = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          h = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          w = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          ppi = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          pxratio = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          js = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          geofetch = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          flashver = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          langb = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          carrier = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          mccmnc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          connectiontype = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          ifa = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          didsha1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          didmd5 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          dpidsha1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          dpidmd5 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          macsha1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          macmd5 = nullableStringAdapter.fromJson(reader)
          // 0x7fffffff already fits in an Int, so, unlike the other masks, it needs no toInt().
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          ext = nullableMapOfStringAnyAdapter.fromJson(reader)
          // ext is the 33rd option and does not fit in the 32 bits of mask0, so it uses bit 0 of
          // mask1.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // True only if all 33 bits were cleared. If the input lacked only "ua", mask0 would be
    // 0x00000008 (bit 3 still set), and control would go to the reflective branch.
    if (mask0 == 0 && mask1 == 0xfffffffe.toInt()) {
      return Device(
        geo = geo,
        dnt = dnt,
        lmt = lmt,
        ua = ua,
        sua = sua,
        ip = ip,
        ipv6 = ipv6,
        devicetype = devicetype,
        make = make,
        model = model,
        os = os,
        osv = osv,
        hwv = hwv,
        h = h,
        w = w,
        ppi = ppi,
        pxratio = pxratio,
        js = js,
        geofetch = geofetch,
        flashver = flashver,
        language = language,
        langb = langb,
        carrier = carrier,
        mccmnc = mccmnc,
        connectiontype = connectiontype,
        ifa = ifa,
        didsha1 = didsha1,
        didmd5 = didmd5,
        dpidsha1 = dpidsha1,
        dpidmd5 = dpidmd5,
        macsha1 = macsha1,
        macmd5 = macmd5,
        ext = ext
      )
    } else {
      // The parameter list must match Device's 33 properties in order, followed by the two Int
      // masks and the DefaultConstructorMarker type that picks out the defaults-aware constructor.
      // If Device's properties change, this list must change with them.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Device::class.java.getDeclaredConstructor(Geo::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, UserAgent::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Map::class.java, Int::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passes the masks so that Device uses its own default for each set bit. The trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          geo,
          dnt,
          lmt,
          ua,
          sua,
          ip,
          ipv6,
          devicetype,
          make,
          model,
          os,
          osv,
          hwv,
          h,
          w,
          ppi,
          pxratio,
          js,
          geofetch,
          flashver,
          language,
          langb,
          carrier,
          mccmnc,
          connectiontype,
          ifa,
          didsha1,
          didmd5,
          dpidsha1,
          dpidmd5,
          macsha1,
          macmd5,
          ext,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * Rejects a null value rather than writing JSON null; callers that need null support wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Device?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is named and written, including null ones. Whether a null property actually
    // appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("geo")
    nullableGeoAdapter.toJson(writer, value_.geo)

    writer.name("dnt")
    nullableIntAdapter.toJson(writer, value_.dnt)

    writer.name("lmt")
    nullableIntAdapter.toJson(writer, value_.lmt)

    writer.name("ua")
    nullableStringAdapter.toJson(writer, value_.ua)

    writer.name("sua")
    nullableUserAgentAdapter.toJson(writer, value_.sua)

    writer.name("ip")
    nullableStringAdapter.toJson(writer, value_.ip)

    writer.name("ipv6")
    nullableStringAdapter.toJson(writer, value_.ipv6)

    writer.name("devicetype")
    nullableStringAdapter.toJson(writer, value_.devicetype)

    writer.name("make")
    nullableStringAdapter.toJson(writer, value_.make)

    writer.name("model")
    nullableStringAdapter.toJson(writer, value_.model)

    writer.name("os")
    nullableStringAdapter.toJson(writer, value_.os)

    writer.name("osv")
    nullableStringAdapter.toJson(writer, value_.osv)

    writer.name("hwv")
    nullableStringAdapter.toJson(writer, value_.hwv)

    writer.name("h")
    nullableIntAdapter.toJson(writer, value_.h)

    writer.name("w")
    nullableIntAdapter.toJson(writer, value_.w)

    writer.name("ppi")
    nullableIntAdapter.toJson(writer, value_.ppi)

    writer.name("pxratio")
    nullableDoubleAdapter.toJson(writer, value_.pxratio)

    writer.name("js")
    nullableIntAdapter.toJson(writer, value_.js)

    writer.name("geofetch")
    nullableIntAdapter.toJson(writer, value_.geofetch)

    writer.name("flashver")
    nullableStringAdapter.toJson(writer, value_.flashver)

    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)

    writer.name("langb")
    nullableStringAdapter.toJson(writer, value_.langb)

    writer.name("carrier")
    nullableStringAdapter.toJson(writer, value_.carrier)

    writer.name("mccmnc")
    nullableStringAdapter.toJson(writer, value_.mccmnc)

    writer.name("connectiontype")
    nullableIntAdapter.toJson(writer, value_.connectiontype)

    writer.name("ifa")
    nullableStringAdapter.toJson(writer, value_.ifa)

    writer.name("didsha1")
    nullableStringAdapter.toJson(writer, value_.didsha1)

    writer.name("didmd5")
    nullableStringAdapter.toJson(writer, value_.didmd5)

    writer.name("dpidsha1")
    nullableStringAdapter.toJson(writer, value_.dpidsha1)

    writer.name("dpidmd5")
    nullableStringAdapter.toJson(writer, value_.dpidmd5)

    writer.name("macsha1")
    nullableStringAdapter.toJson(writer, value_.macsha1)

    writer.name("macmd5")
    nullableStringAdapter.toJson(writer, value_.macmd5)

    writer.name("ext")
    // ext goes through the Map adapter, which writes each entry using Moshi's adapter for that
    // entry's runtime type.
    nullableMapOfStringAnyAdapter.toJson(writer, value_.ext)

    writer.endObject()
  }
}
