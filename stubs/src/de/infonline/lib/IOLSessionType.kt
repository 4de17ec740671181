// Stand-in for the INFOnline measurement SDK (de.infonline.lib), not served on Maven Central.
package de.infonline.lib

enum class IOLSessionType {
    SZM,
}
