package de.bravirel.agmasdk.android.ortb2

import com.squareup.moshi.JsonClass

/**
 * Information about the user agent including browser info.
 *
 * @property browsers:   List of BrandVersion elements. In many cases, this field will contain a single brand.
                         The OS version is part of BrandVersion.version.
                         
 * @property platform:   The underlying platform of the client's device
 * @property mobile:     Mobile bit.
 * @property architecture: The device architecture (e.g. Arm)
 * @property bitness:    Useful for architectures using 32bit and 64bit in the same env.
 * @property model:      Model of the device
 * @property source:     How data has been collected.
 * @property ext:        maybe needed for custom ext.
 */
@JsonClass(generateAdapter = true)
public data class UserAgent(
   public var browsers: List<BrandVersion>? = null,
   public var platform: BrandVersion? = null,
   public var mobile: Int? = null,
   public var architecture: String? = null,
   public var bitness: String? = null,
   public var model: String? = null,
   public var source: Int? = null,
   public var ext: Map<String, Any>? = null
)
