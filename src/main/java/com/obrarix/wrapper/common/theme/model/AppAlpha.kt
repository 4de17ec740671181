package com.obrarix.wrapper.common.theme.model

/**
 * Alpha multipliers from 0 (transparent) to 1 (opaque).
 */
data class AppAlpha(
    val switchTrack: Float,
    val alphaOpaque70: Float,
)
