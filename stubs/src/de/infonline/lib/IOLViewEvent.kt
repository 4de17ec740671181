// Stand-in for the INFOnline measurement SDK (de.infonline.lib), not served on Maven Central.
package de.infonline.lib

/**
 * A view event of the SZM session: type, category and an optional comment.
 */
class IOLViewEvent(val type: IOLViewEventType, val category: String?, val comment: String?) {
    enum class IOLViewEventType {
        Appeared,
    }
}
