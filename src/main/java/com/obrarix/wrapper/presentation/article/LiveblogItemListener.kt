/*
 * Handles liveblog item callbacks by ignoring the given string entirely.
 */
package com.obrarix.wrapper.presentation.article

internal object LiveblogItemListener : (String) -> Unit {
    override fun invoke(it: String) {
        // No-op
    }
}
