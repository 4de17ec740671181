/*
 * Holds a Composable lambda that renders ScrollingChips with six fixed labels, two of them
 * preselected, and a click handler that does nothing.
 */
package com.obrarix.wrapper.common.components.chip

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
val `scrollingChipsLambda`: @Composable () -> Unit =
{
    val selectedChips = setOf("Chip 1", "Chip 3")
    val chips = listOf("Chip 1", "Chip 2", "Chip 3", "Chip 4", "Chip 5", "Chip 6")
    ScrollingChips(selectedChips = selectedChips, chips = chips, onChipClick = {})
}
