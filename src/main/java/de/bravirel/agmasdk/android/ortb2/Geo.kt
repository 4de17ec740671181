/*
 * Holds location fields as mutable nullable properties that all default to null.
 * @JsonClass(generateAdapter = true) asks Moshi to generate the adapter behind DeviceJsonAdapter's
 * nullableGeoAdapter.
 */
package de.bravirel.agmasdk.android.ortb2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Geo {
  var lat: Float? = null
  var lon: Float? = null
  var type: Int? = null
  var accuracy: Int? = null
  var lastfix: Int? = null
  var ipservice: Int? = null
  var country: String? = null
  var region: String? = null
  var regionfips104: String? = null
  var metro: String? = null
  var city: String? = null
  var zip: String? = null
  var utcoffset: Int? = null
  var ext: Map<String, Any>? = null
}
