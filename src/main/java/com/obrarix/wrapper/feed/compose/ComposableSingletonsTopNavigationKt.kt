/*
 * Holds one composable lambda that renders TopNavigation with three fixed items and a click
 * handler that does nothing.
 */
package com.obrarix.wrapper.feed.compose

import androidx.compose.runtime.Composable
import com.obrarix.wrapper.entities.feed.TopNavigationItem

object `ComposableSingletons$TopNavigationKt` {
    internal val `lambda$204101487`: @Composable () -> Unit = @Composable {
        val items = listOf(
            TopNavigationItem(id = 0, title = "NRW"),
            TopNavigationItem(id = 1, title = "News"),
            TopNavigationItem(id = 2, title = "Olds")
        )
        // selectedItemId 1 matches the item titled News, so that entry is the one passed as
        // selected.
        TopNavigation(
            items = items,
            selectedItemId = 1,
            onClick = {}
        )
    }
}
