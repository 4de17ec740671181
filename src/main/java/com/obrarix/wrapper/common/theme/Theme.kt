/*
 * Supplies the app's design tokens to Compose through static composition locals. RpTheme picks the
 * dark or light color tokens and provides them with the fixed typography, shape, alpha and
 * dimension tokens. Composables below it read these through the AppTheme getters, which can only
 * be called during composition. Content without an enclosing RpTheme reads the light tokens set as
 * defaults.
 */
package com.obrarix.wrapper.common.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.obrarix.wrapper.common.theme.model.AppAlpha
import com.obrarix.wrapper.common.theme.model.AppColors
import com.obrarix.wrapper.common.theme.model.AppDimensions
import com.obrarix.wrapper.common.theme.model.AppShapes
import com.obrarix.wrapper.common.theme.model.AppTypography
import com.obrarix.wrapper.common.theme.tokens.AlphaTokens
import com.obrarix.wrapper.common.theme.tokens.ColorDarkTokens
import com.obrarix.wrapper.common.theme.tokens.ColorLightTokens
import com.obrarix.wrapper.common.theme.tokens.DimensionTokens
import com.obrarix.wrapper.common.theme.tokens.ShapeTokens
import com.obrarix.wrapper.common.theme.tokens.TypographyTokens

/**
 * These are static locals: providing a different value recomposes the whole content below rather
 * than only its readers, which suits tokens that change only with the theme.
 */
private val LocalAppColors = staticCompositionLocalOf { ColorLightTokens }
private val LocalAppTypography = staticCompositionLocalOf { TypographyTokens }
private val LocalAppShapes = staticCompositionLocalOf { ShapeTokens }
private val LocalAppAlpha = staticCompositionLocalOf { AlphaTokens }
private val LocalAppDimensions = staticCompositionLocalOf { DimensionTokens }

/**
 * Brand colors of the app's sections.
 */
class RpColors(val volksmund: Color)

/**
 * Public, unlike the other locals, and built from the same tenant primary color that RpTheme
 * picks, so it follows dark mode.
 */
val LocalRpColors = staticCompositionLocalOf { RpColors(volksmund = ColorLightTokens.tenant.primary) }

/**
 * The values provided by [RpTheme]; read only during composition.
 */
object AppTheme {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current

    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current

    val shapes: AppShapes
        @Composable @ReadOnlyComposable get() = LocalAppShapes.current

    val alpha: AppAlpha
        @Composable @ReadOnlyComposable get() = LocalAppAlpha.current

    val dimensions: AppDimensions
        @Composable @ReadOnlyComposable get() = LocalAppDimensions.current
}

/**
 * Provides the dark or light tokens to [content]; by default it follows the system setting.
 */
@Composable
fun RpTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // darkTheme decides only the colors; every other token set is the same in both modes.
    val colors = if (darkTheme) ColorDarkTokens else ColorLightTokens
    CompositionLocalProvider(
        LocalAppColors provides colors,
        LocalAppTypography provides TypographyTokens,
        LocalAppShapes provides ShapeTokens,
        LocalAppAlpha provides AlphaTokens,
        LocalAppDimensions provides DimensionTokens,
        LocalRpColors provides RpColors(volksmund = colors.tenant.primary),
        content = content,
    )
}

/**
 * Same as RpTheme with the system dark setting.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) = RpTheme(content = content)
