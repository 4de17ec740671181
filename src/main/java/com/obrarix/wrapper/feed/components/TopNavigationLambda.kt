package com.obrarix.wrapper.feed.components

import androidx.compose.runtime.Composable
import com.obrarix.wrapper.entities.feed.TopNavigationItem

/**
 * Composable content showing a [TopNavigation] with sample items.
 */
val topNavigationLambda: @Composable () -> Unit = {
    val items = listOf(
        TopNavigationItem(id = 0, title = "NRW"),
        TopNavigationItem(id = 1, title = "News"),
        TopNavigationItem(id = 2, title = "Olds")
    )
    TopNavigation(
        topNavigationItems = items,
        selectedId = 1,
        onItemClick = {},
    )
}
