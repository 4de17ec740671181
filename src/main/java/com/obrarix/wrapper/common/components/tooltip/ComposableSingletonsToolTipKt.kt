/*
 * Holds two composable lambdas as static fields, so each call site reuses the same instance
 * instead of building a new lambda.
 */
package com.obrarix.wrapper.common.components.tooltip

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.obrarix.wrapper.common.R

internal object ComposableSingletonsToolTipKt {
    /**
     * Draws the info drawable with a null content description.
     */
    @JvmField
    val infoIcon: @Composable (() -> Unit) = {
        Icon(painterResource(R.drawable.ic_info), null)
    }

    /**
     * Calls ToolTip with the summary_info string.
     */
    @JvmField
    val toolTipPreviewContent: @Composable (() -> Unit) = {
        ToolTip(stringResource(R.string.summary_info))
    }
}
