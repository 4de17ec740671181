/*
 * Holds two reusable composable slot lambdas: a RowScope text showing the hide string, and an icon
 * drawing the edit drawable.
 */
package com.obrarix.wrapper.feed.forme.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.theme.AppTheme

/**
 * The RowScope receiver matches the content slot of Material buttons, so this lambda can be passed
 * directly as a button's content.
 */
internal val hideTextButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.hide),
        style = AppTheme.typography.size12,
    )
}

/**
 * An Unspecified tint keeps the drawable's own colours instead of the surrounding content colour,
 * and a null description leaves the icon unlabelled.
 */
internal val editIconContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_edit),
        contentDescription = null,
        tint = Color.Unspecified,
    )
}
