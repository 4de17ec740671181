/*
 * Holds one reusable composable lambda that draws an RpDivider with its default Modifier.
 */
package com.obrarix.wrapper.common.components.divider

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:function-naming")
object ComposableSingletonsRpDivider {
    internal val lambda: @Composable () -> Unit =
        @Composable {
            RpDivider()
        }
}
