/*
 * Builds the app's text styles from three bundled font families, loaded by resource id, and packs
 * them into one AppTypography value. Each family is created once when the file's properties
 * initialize and is shared by every style that names it. Most styles set line height in em, so it
 * scales with that style's own font size, while buttonLabel fixes it in sp. Several styles ask for
 * weights their family does not hold, so the face drawn depends on Compose's font matching.
 */
package com.obrarix.wrapper.common.theme.tokens

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.theme.model.AppTypography

/**
 * Holds only a Normal face; the SemiBold styles using it (title2, title3, buttonLabel) are matched
 * to that face, and Compose may synthesize the heavier weight.
 */
@Suppress("MagicNumber")
private val fontMerryweather = FontFamily(
    Font(
        R.font.merriweather_regular,
        FontWeight.Normal
    )
)

/**
 * Also a single Normal face, which the Bold, SemiBold, W500 and W600 Inter styles below all
 * resolve to.
 */
@Suppress("MagicNumber")
private val fontInter = FontFamily(
    Font(
        R.font.inter_font,
        FontWeight.Normal
    )
)

/**
 * Two Medium faces, upright and italic; the styles here ask for Medium or its equal W500 with no
 * italic style, so they match the upright face exactly.
 */
@Suppress("MagicNumber")
private val fontPublico = FontFamily(
    Font(
        R.font.publico_headline_font,
        FontWeight.Medium
    ),
    Font(
        R.font.publico_headline_medium_italic_app,
        FontWeight.Medium,
        FontStyle.Italic
    )
)

/**
 * Line heights in em multiply the style's own font size: size12 gets 12 × 1.25 = 15sp, title 22 ×
 * 1.7 = 37.4sp, textStyleT2 17 × 1.8 = 30.6sp. buttonLabel sets 21sp directly, equal to 1.5em at
 * its 14sp, but it will not follow a change of size. W500 is the same weight as Medium, W400 as
 * Normal and W600 as SemiBold, so styles written either way resolve alike. The parameters are
 * named, so their order here does not matter, unlike the positional AppColors lists.
 */
@Suppress("MagicNumber")
val TypographyTokens = AppTypography(
    size12 = TextStyle(fontSize = 12.sp, fontFamily = fontInter, lineHeight = 1.25.em),
    size12Bold = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontInter,
        lineHeight = 1.25.em
    ),
    normal = TextStyle(
        fontSize = 16.sp,
        fontFamily = fontMerryweather,
        lineHeight = 1.25.em
    ),
    title = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontInter,
        lineHeight = 1.7.em
    ),
    title2 = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fontMerryweather,
        lineHeight = 1.25.em
    ),
    title3 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fontMerryweather,
        lineHeight = 1.25.em
    ),
    buttonLabel = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fontMerryweather,
        lineHeight = 21.sp
    ),
    productHeadlineXL = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontPublico,
        lineHeight = 1.25.em
    ),
    productTextMD = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontInter,
        lineHeight = 1.5.em
    ),
    productTextMDHighlight = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontInter,
        lineHeight = 1.5.em
    ),
    topNavigationSelected = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fontInter,
        lineHeight = 1.25.em
    ),
    topNavigationUnselected = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontInter,
        lineHeight = 1.25.em
    ),
    textStyleH1Medium = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.W500,
        fontFamily = fontPublico,
        lineHeight = 1.25.em
    ),
    textStyleH2 = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.W500,
        fontFamily = fontPublico,
        lineHeight = 1.25.em
    ),
    textStyleH3 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.W500,
        fontFamily = fontPublico,
        lineHeight = 1.25.em
    ),
    textStyleC1 = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.W400,
        fontFamily = fontInter,
        lineHeight = 1.25.em
    ),
    textStyleC1Bold = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.W600,
        fontFamily = fontInter,
        lineHeight = 1.25.em
    ),
    textStyleC2 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.W400,
        fontFamily = fontInter,
        lineHeight = 1.25.em
    ),
    textStyleC3 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W400,
        fontFamily = fontInter,
        lineHeight = 1.5.em
    ),
    textStyleC3Underline = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W400,
        fontFamily = fontInter,
        textDecoration = TextDecoration.Underline,
        lineHeight = 1.5.em
    ),
    textStyleC3Bold = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W600,
        fontFamily = fontInter,
        lineHeight = 1.5.em
    ),
    textStyleC4 = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.W400,
        fontFamily = fontInter,
        lineHeight = 1.25.em
    ),
    textStyleT2 = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.W400,
        fontFamily = fontMerryweather,
        lineHeight = 1.8.em
    ),
    textStyleInterSemiBold = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.W600,
        fontFamily = fontInter,
        lineHeight = 1.25.em
    ),
    textStyleM3 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W500,
        fontFamily = fontInter,
        lineHeight = 1.5.em
    ),
)
