/*
 * Holds shared keyboard and color settings for a search text field, built from Material 3 defaults
 * and the app theme. The keyboard options are a plain value that can be read anywhere, while the
 * colors can only be read inside composition because they come from AppTheme.
 */
package com.obrarix.wrapper.common.components.search

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.obrarix.wrapper.common.theme.AppTheme

object SearchTextDefaults {
    /**
     * Copies the default options, so any setting not named here keeps its default; the search IME
     * action puts a search key on the soft keyboard.
     */
    val keyBoardOptions = KeyboardOptions.Default.copy(
        autoCorrectEnabled = true,
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Search,
        showKeyboardOnFocus = true,
    )

    val textFieldColors: TextFieldColors
        /**
         * A composable getter rather than a stored value, so theme colors are read again on each
         * access; transparent indicators hide the underline in every state, and the container
         * stays white whether focused, unfocused or disabled.
         */
        @Composable get() = TextFieldDefaults.colors(
            focusedTextColor = AppTheme.colors.solidBlack,
            unfocusedTextColor = AppTheme.colors.mutedBlack,
            unfocusedLabelColor = AppTheme.colors.mutedBlack,
            focusedContainerColor = AppTheme.colors.solidWhite,
            unfocusedContainerColor = AppTheme.colors.solidWhite,
            disabledContainerColor = AppTheme.colors.solidWhite,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            cursorColor = AppTheme.colors.mutedBlack,
            focusedPlaceholderColor = AppTheme.colors.mutedBlack,
            unfocusedPlaceholderColor = AppTheme.colors.mutedBlack,
            focusedLeadingIconColor = AppTheme.colors.solidBlack,
            unfocusedLeadingIconColor = AppTheme.colors.mutedBlack,
        )
}
