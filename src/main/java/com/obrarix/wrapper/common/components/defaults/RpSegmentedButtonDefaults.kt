package com.obrarix.wrapper.common.components.defaults

import androidx.compose.material3.SegmentedButtonColors
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.Composable

import com.obrarix.wrapper.common.theme.AppTheme

object RpSegmentedButtonDefaults {
    val colors: SegmentedButtonColors
        /**
         * A getter rather than a stored value, because AppTheme.colors can only be read inside
         * composition, so the colors are rebuilt from the current theme on each access. Every
         * disabled state, active or inactive, draws mutedBlack content and border on a solidWhite
         * fill, so a disabled segment shows no selection difference.
         */
        @Composable get() = SegmentedButtonDefaults.colors(
            activeContainerColor = AppTheme.colors.solidBlack,
            activeContentColor = AppTheme.colors.solidWhite,
            activeBorderColor = AppTheme.colors.solidBlack,
            inactiveContainerColor = AppTheme.colors.solidWhite,
            inactiveContentColor = AppTheme.colors.mutedBlack,
            inactiveBorderColor = AppTheme.colors.solidBlack,
            disabledActiveContainerColor = AppTheme.colors.solidWhite,
            disabledActiveContentColor = AppTheme.colors.mutedBlack,
            disabledActiveBorderColor = AppTheme.colors.mutedBlack,
            disabledInactiveContainerColor = AppTheme.colors.solidWhite,
            disabledInactiveContentColor = AppTheme.colors.mutedBlack,
            disabledInactiveBorderColor = AppTheme.colors.mutedBlack,
        )
}
