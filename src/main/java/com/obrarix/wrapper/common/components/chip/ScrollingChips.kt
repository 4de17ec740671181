/*
 * Draws a sideways-scrolling row of filter chips, one per label, and marks a chip as selected when
 * its label is in the given set. Taps are passed to the callback with the chip's label, and no
 * selection state is kept here, so the caller must update the set for a chip to change. Default
 * styling comes from ChipDefaults.
 */
package com.obrarix.wrapper.common.components.chip

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme

@Composable
fun ScrollingChips(
    selectedChips: Set<String>,
    chips: List<String>,
    onChipClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    shape: CornerBasedShape = ChipDefaults.chipShape,
    colors: SelectableChipColors = ChipDefaults.chipColors,
    borderColor: Color = ChipDefaults.borderColor,
    selectedBorderColor: Color = ChipDefaults.selectedBorderColor,
    evaluation: SelectableChipElevation = ChipDefaults.chipEvaluation,
) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(chips) { chip ->
            val selected = selectedChips.contains(chip)
            FilterChip(
                selected = selected,
                onClick = { onChipClick(chip) },
                label = { Text(chip, style = AppTheme.typography.size12) },
                shape = shape,
                colors = colors,
                elevation = evaluation,
                border = BorderStroke(
                    width = 1.dp,
                    color = if (selected) selectedBorderColor else borderColor,
                ),
            )
        }
    }
}

@PreviewComponent
@Composable
private fun ScrollingChipsPreview() {
    RpTheme {
        // Here "Lorem ipsum" and "Dolor" show as selected and the other two do not.
        ScrollingChips(
            chips = listOf("Lorem ipsum", "Dolor", "Sit amet", "Consectetuer adipiscing elit. Aenean commodo ligula eget dolor. Aenean massa. Cum sociis natoque penatibus et magnis dis parturient montes, nascetur ridiculus mus."),
            selectedChips = setOf("Lorem ipsum", "Dolor"),
            onChipClick = {},
        )
    }
}
