/*
 * Defines shared Compose text styles for the image gallery and dialogs, built on two private font
 * families backed by bundled font resources. Every style uses Inter except the dialog title, which
 * uses Publico.
 */
package com.obrarix.wrapper.common.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.obrarix.wrapper.common.R

//font family
private val fontInter = FontFamily(
    Font(R.font.inter_font, FontWeight.Normal),
)
/**
 * Registers only Medium weight, in upright and italic forms, so styles on this family should
 * request Medium to match a bundled file exactly.
 */
private val fontPublico = FontFamily(
    Font(R.font.publico_headline_font, FontWeight.Medium),
    Font(
        R.font.publico_headline_medium_italic_app,
        FontWeight.Medium,
        FontStyle.Italic
    ),
)

//textStyle
val textStyleImageGalleryCounter = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = fontInter,
    lineHeight = 1.5.em,
)
/**
 * 24.sp on 16.sp text gives the same 1.5 ratio that the em-based styles express; for example,
 * 14.sp at 1.5.em resolves to 21.sp.
 */
val textStyleImageGallerySubtitle = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = fontInter,
    lineHeight = 24.sp,
)
/**
 * 1.25.em scales with font size, so here it resolves to 12.5.sp of line height for the 10.sp text.
 */
val textStyleImageGalleryCredit = TextStyle(
    fontSize = 10.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = fontInter,
    lineHeight = 1.25.em,
)
val textStyleImageGalleryPromotion = TextStyle(
    fontSize = 9.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = fontInter,
    lineHeight = 1.25.em,
)
val textStyleDialogTitle = TextStyle(
    fontSize = 22.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = fontPublico,
    lineHeight = 1.25.em,
)

val textStyleDialogMessage = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = fontInter,
    lineHeight = 1.5.em,
)

val textStyleDialogButton = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = fontInter,
    lineHeight = 1.5.em,
)
