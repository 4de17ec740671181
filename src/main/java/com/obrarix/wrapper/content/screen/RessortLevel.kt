package com.obrarix.wrapper.content.screen

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Depth of a ressort in the content hub's tree. Nested levels sit on a tinted background and are
 * indented further; only top-level rows are separated by a divider. The third level is the
 * deepest, so its sub level is itself.
 */
enum class RessortLevel(
    val distinctBackground: Boolean,
    val indent: Dp,
    val showBottomDivider: Boolean,
) {
    FIRST(distinctBackground = false, indent = 0.dp, showBottomDivider = true),
    SECOND(distinctBackground = true, indent = 16.dp, showBottomDivider = false),
    THIRD(distinctBackground = true, indent = 32.dp, showBottomDivider = false);

    val subLevel: RessortLevel
        get() = when (this) {
            FIRST -> SECOND
            // THIRD maps to itself, so deeper nesting keeps the 32 dp indent and the tinted
            // background instead of failing.
            SECOND, THIRD -> THIRD
        }
}
