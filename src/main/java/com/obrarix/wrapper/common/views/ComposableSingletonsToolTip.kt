/*
 * Holds a reusable composable lambda that draws the info icon.
 */
package com.obrarix.wrapper.common.views

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.obrarix.wrapper.common.R

/**
 * A null content description marks the icon as decorative for accessibility.
 */
internal val infoIcon: @Composable () -> Unit = {
    Icon(painterResource(id = R.drawable.ic_info), null)
}
