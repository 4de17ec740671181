/*
 * Supplies two fixed opacity fractions to the theme as one AppAlpha.
 */
package com.obrarix.wrapper.common.theme.tokens

import com.obrarix.wrapper.common.theme.model.AppAlpha

val AlphaTokens = AppAlpha(
    switchTrack = 0.4f,
    alphaOpaque70 = 0.6f
)
