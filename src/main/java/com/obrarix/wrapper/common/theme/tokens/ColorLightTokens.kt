/*
 * Defines the light palette as one AppColors value in the same 22-slot positional order as the
 * dark list, with two slots tied to the light tenant colors.
 */
package com.obrarix.wrapper.common.theme.tokens

import androidx.compose.ui.graphics.Color
import com.obrarix.wrapper.common.theme.model.AppColors

/**
 * These constants have no declared type, so 0xFFFFFFFF and the others above Int.MAX_VALUE are
 * typed Long, while TRANSPARENT's 0x0 stays Int and selects the other Color overload.
 */
private const val SOLID_WHITE = 0xFFFFFFFF
private const val SLIGHTEST_BLACK = 0xFFF5F5F5
private const val SLIGHT_BLACK = 0xFFEBECED
private const val SUBTLE_BLACK = 0xFFD7D8D9
private const val MUTED_BLACK = 0xFF686C72
private const val TRANSPARENT = 0x0

/**
 * The fifteenth slot takes TemplateColorLightTokens.primary, where the dark list puts transparent,
 * so that slot follows the tenant's primary color; transparent sits at the seventeenth here.
 */
@Suppress("MagicNumber")
val ColorLightTokens = AppColors(
    Color(0xFF040A14),
    Color(MUTED_BLACK),
    Color(0xFF9B9DA1),
    Color(SUBTLE_BLACK),
    Color(SLIGHTEST_BLACK),
    Color(SOLID_WHITE),
    Color(0xFFDADBDC),
    Color(0xFF363B43),
    Color(0xFFC75000),
    Color(0xFF040A14),
    Color(MUTED_BLACK),
    Color(SLIGHT_BLACK),
    Color(SOLID_WHITE),
    TemplateColorLightTokens,
    TemplateColorLightTokens.primary,
    Color(SOLID_WHITE),
    Color(TRANSPARENT),
    Color(SLIGHT_BLACK),
    Color(SLIGHTEST_BLACK),
    Color(SUBTLE_BLACK),
    Color(MUTED_BLACK),
    Color(MUTED_BLACK)
)
