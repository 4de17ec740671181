/*
 * Supplies theme-derived chip styling: shape, colors, border colors and pressed elevation. Every
 * value is a Composable getter that reads AppTheme when accessed, so it must be read inside
 * composition.
 */
package com.obrarix.wrapper.common.components.chip

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.common.theme.AppTheme

object ChipDefaults {

    val chipShape: CornerBasedShape
        @Composable get() = AppTheme.shapes.half

    /**
     * Unselected chips get a faint container with a black label and icon; selected chips invert to
     * a black container with a white label.
     */
    val chipColors:SelectableChipColors
        @Composable get() = FilterChipDefaults.filterChipColors(
            containerColor = AppTheme.colors.slightestBlack,
            labelColor = AppTheme.colors.solidBlack,
            iconColor = AppTheme.colors.solidBlack,
            selectedContainerColor = AppTheme.colors.solidBlack,
            selectedLabelColor = AppTheme.colors.solidWhite
        )

    val borderColor
        @Composable get() = AppTheme.colors.slightestBlack

    val selectedBorderColor
        @Composable get() = AppTheme.colors.solidBlack

    /**
     * Only pressed elevation is overridden; other states keep the FilterChipDefaults values.
     */
    val chipEvaluation: SelectableChipElevation
        @Composable get() = FilterChipDefaults.filterChipElevation(
            pressedElevation = 8.dp
        )
}
