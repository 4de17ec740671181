/*
 * Holds the title, drawable resource and monochrome flag for one quick-access preview entry.
 */
package com.obrarix.wrapper.content.screen.preview

import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting

@VisibleForTesting
data class QuickAccessData(
    val title: String,
    @DrawableRes val iconResId: Int,
    val monochromeIcon: Boolean
)
