package com.obrarix.wrapper.common.theme.model

import androidx.compose.ui.graphics.Color

/**
 * The app's color roles, filled in order by ColorLightTokens and ColorDarkTokens. The "AlwaysLight"
 * roles keep their light value in both schemes.
 */
data class AppColors(
    val solidBlack: Color,
    val mutedBlack: Color,
    val softBlack: Color,
    val subtleBlack: Color,
    val slightestBlack: Color,
    val solidWhite: Color,
    val almostWhite: Color,
    val subtleWhite: Color,
    val promotion: Color,
    val solidBlackAlwaysLight: Color,
    val mutedBlackAlwaysLight: Color,
    val slightBlackAlwaysLight: Color,
    val solidWhiteAlwaysLight: Color,
    val tenant: TenantColors,
    val searchBarOuterBackground: Color,
    val searchBarTextFieldBackground: Color,
    val searchBarInnerBackground: Color,
    val searchBarTrailingButtonBackground: Color,
    val ressortBackground: Color,
    val ressortDivider: Color,
    val adLabelDivider: Color,
    val adLabel: Color,
)
