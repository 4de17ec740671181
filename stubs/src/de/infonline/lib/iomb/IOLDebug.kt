// Stand-in for the INFOnline measurement SDK (de.infonline.lib), not served on Maven Central.
package de.infonline.lib.iomb

object IOLDebug {
    /**
     * Nothing is measured here, so there is no debug output to switch.
     */
    @JvmStatic
    fun setDebugMode(enabled: Boolean) {
    }
}
