/*
 * Groups the theme's named text styles into one immutable value, so a whole set of styles can be
 * passed, compared or swapped as a unit.
 */
package com.obrarix.wrapper.common.theme.model

import androidx.compose.ui.text.TextStyle

/**
 * Every property is required and has no default, so each constructor call must supply all
 * twenty-five styles, while copy can replace single ones.
 */
data class AppTypography(
    val size12: TextStyle,
    val size12Bold: TextStyle,
    val normal: TextStyle,
    val title: TextStyle,
    val title2: TextStyle,
    val title3: TextStyle,
    val buttonLabel: TextStyle,
    val productHeadlineXL: TextStyle,
    val productTextMD: TextStyle,
    val productTextMDHighlight: TextStyle,
    val topNavigationSelected: TextStyle,
    val topNavigationUnselected: TextStyle,
    val textStyleH1Medium: TextStyle,
    val textStyleH2: TextStyle,
    val textStyleH3: TextStyle,
    val textStyleC1: TextStyle,
    val textStyleC1Bold: TextStyle,
    val textStyleC2: TextStyle,
    val textStyleC3: TextStyle,
    val textStyleC3Underline: TextStyle,
    val textStyleC3Bold: TextStyle,
    val textStyleC4: TextStyle,
    val textStyleT2: TextStyle,
    val textStyleInterSemiBold: TextStyle,
    val textStyleM3: TextStyle
)
