/*
 * Draws a 2 dp bar filled with the tenant's primary theme color, together with a themed preview of
 * it.
 */
package com.obrarix.wrapper.common.components.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme

/**
 * The Box has no content and sets only its height, so its width comes from the caller's modifier
 * or the parent's constraints.
 */
@Composable
internal fun RpDivider(modifier: Modifier = Modifier) =
    Box(
        modifier.height(2.dp).background(AppTheme.colors.tenant.primary),
    )

/**
 * Wraps the divider in RpTheme so that it has a theme to take its color from.
 */
@PreviewComponent
@Composable
private fun RpDividerPreview() = RpTheme { RpDivider() }
