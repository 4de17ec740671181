// Stand-in for the INFOnline measurement SDK (de.infonline.lib), not served on Maven Central.
package de.infonline.lib.iomb.measurements.iomb

data class IOMBSetup(val baseURL: String, val offerIdentifier: String)
