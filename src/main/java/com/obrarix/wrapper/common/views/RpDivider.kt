/*
 * Draws a 2 dp horizontal bar filled with the primaryBase color, for use as a divider line.
 */
package com.obrarix.wrapper.common.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.presentation.R

@Composable
fun RpDivider(
    modifier: Modifier = Modifier
) {
    // The Box has no content, so its width comes only from the caller's modifier, for example
    // fillMaxWidth.
    Box(
        modifier = modifier
            .height(2.dp)
            .background(color = colorResource(R.color.primaryBase))
    )
}

@WrapperPreviews
@Composable
private fun RpDividerPreview() {
    RpDivider()
}
