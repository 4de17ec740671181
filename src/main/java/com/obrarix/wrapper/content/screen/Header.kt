/*
 * Draws a section heading as a bold black label above a full-width divider, both aligned to the
 * start edge with 4 dp between them, plus a themed preview.
 */
package com.obrarix.wrapper.content.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.common.components.divider.RpDivider
import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme

@Composable
fun Header(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Only the Column gets the caller's modifier, so it positions and sizes the whole heading; the
    // children get fresh modifiers.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = text,
            color = AppTheme.colors.solidBlack,
            style = AppTheme.typography.textStyleC1Bold,
        )
        // Fills the width offered to the Column, so the line spans the heading area, not just the
        // text.
        RpDivider(modifier = Modifier.fillMaxWidth())
    }
}

@PreviewComponent
@Composable
private fun HeaderPreview() {
    RpTheme {
        Header("Mehr entdecken")
    }
}
