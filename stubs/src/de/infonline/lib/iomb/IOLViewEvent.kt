// Stand-in for the INFOnline measurement SDK (de.infonline.lib), not served on Maven Central.
package de.infonline.lib.iomb

/**
 * A view event of the IOMB measurement: type and category.
 */
class IOLViewEvent(val type: IOLViewEventType, val category: String?) {
    enum class IOLViewEventType {
        Appeared,
    }
}
