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

@Suppress("MagicNumber")
private val fontMerryweather = FontFamily(
    Font(
        R.font.merriweather_regular,
        FontWeight.Normal
    )
)

@Suppress("MagicNumber")
private val fontInter = FontFamily(
    Font(
        R.font.inter_font,
        FontWeight.Normal
    )
)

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

@Suppress("MagicNumber")
val TypographyTokens = AppTypography(
    caption = TextStyle(fontSize = 12.sp, fontFamily = fontInter, lineHeight = 1.25.em),
    captionBold = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontInter,
        lineHeight = 1.25.em
    ),
    bodyTextTemplate = TextStyle(
        fontSize = 16.sp,
        fontFamily = fontMerryweather,
        lineHeight = 1.25.em
    ),
    subtitleBold = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontInter,
        lineHeight = 1.7.em
    ),
    headLineDefault = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fontMerryweather,
        lineHeight = 1.25.em
    ),
    headLine5Template = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fontMerryweather,
        lineHeight = 1.25.em
    ),
    teaserText = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fontMerryweather,
        lineHeight = 21.sp
    ),
    headline1Head = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontPublico,
        lineHeight = 1.25.em
    ),
    body = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontInter,
        lineHeight = 1.5.em
    ),
    heading = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontInter,
        lineHeight = 1.5.em
    ),
    headline1 = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fontInter,
        lineHeight = 1.25.em
    ),
    headline2 = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontInter,
        lineHeight = 1.25.em
    ),
    komNavigationHeadline = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.W500,
        fontFamily = fontPublico,
        lineHeight = 1.25.em
    ),
    arztReportagenSitzungHeadline = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.W500,
        fontFamily = fontPublico,
        lineHeight = 1.25.em
    ),
    reportSubHeadline = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.W500,
        fontFamily = fontPublico,
        lineHeight = 1.25.em
    ),
    serealHeadline = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.W400,
        fontFamily = fontInter,
        lineHeight = 1.25.em
    ),
    tabs = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.W600,
        fontFamily = fontInter,
        lineHeight = 1.25.em
    ),
    smallHeadline = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.W400,
        fontFamily = fontInter,
        lineHeight = 1.25.em
    ),
    font14Small = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W400,
        fontFamily = fontInter,
        lineHeight = 1.5.em
    ),
    font14SmallUnderline = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W400,
        fontFamily = fontInter,
        textDecoration = TextDecoration.Underline,
        lineHeight = 1.5.em
    ),
    font14SmallBold = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W600,
        fontFamily = fontInter,
        lineHeight = 1.5.em
    ),
    font10Bold = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.W400,
        fontFamily = fontInter,
        lineHeight = 1.25.em
    ),
    arztReportageUsername = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.W400,
        fontFamily = fontMerryweather,
        lineHeight = 1.8.em
    ),
    rezepteZutatTitelText = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.W600,
        fontFamily = fontInter,
        lineHeight = 1.25.em
    ),
    titelleisteText = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W500,
        fontFamily = fontInter,
        lineHeight = 1.5.em
    ),
)
