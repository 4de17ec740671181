/*
 * Defines the dark palette as one AppColors value, built from opaque colors, named constants
 * reused across several slots, and the dark tenant colors.
 */
package com.obrarix.wrapper.common.theme.tokens

import androidx.compose.ui.graphics.Color
import com.obrarix.wrapper.common.theme.model.AppColors

private const val SOLID_WHITE_ALWAYS_LIGHT: Long = 0xFFFFFFFF
private const val SUBTLE_WHITE_ALWAYS_LIGHT: Long = 0xFF363B43
private const val ALMOST_BLACK_ALWAYS_LIGHT: Long = 0xFF292E37
private const val MUTED_BLACK_ALWAYS_LIGHT: Long = 0xFF686C72
private const val SOLID_BLACK: Long = 0xFFFFFFFF
/**
 * This is an Int, so Color picks its Int overload; 0x0 has alpha zero and gives a fully
 * transparent color, while the Long constants above start with 0xFF alpha and are opaque.
 */
private const val TRANSPARENT: Int = 0x0

/**
 * All 22 arguments are positional, so each lands in the AppColors parameter at its index, and
 * inserting or reordering one shifts every later slot.
 */
@Suppress("MagicNumber")
val ColorDarkTokens = AppColors(
    Color(SOLID_WHITE_ALWAYS_LIGHT),
    Color(0xFFA3A4A6),
    Color(0xFF747679),
    Color(0xFF3D4044),
    Color(0xFF212429),
    Color(0xFF181B20),
    Color(ALMOST_BLACK_ALWAYS_LIGHT),
    Color(0xFFCDCED0),
    Color(0xFFC75000),
    Color(0xFF040A14),
    Color(MUTED_BLACK_ALWAYS_LIGHT),
    Color(0xFFEBECED),
    Color(SOLID_WHITE_ALWAYS_LIGHT),
    TemplateColorDarkTokens,
    Color(TRANSPARENT),
    Color(SUBTLE_WHITE_ALWAYS_LIGHT),
    Color(ALMOST_BLACK_ALWAYS_LIGHT),
    Color(SOLID_BLACK),
    Color(MUTED_BLACK_ALWAYS_LIGHT),
    Color(SOLID_WHITE_ALWAYS_LIGHT),
    Color(SOLID_WHITE_ALWAYS_LIGHT),
    Color(MUTED_BLACK_ALWAYS_LIGHT),
)
