/*
 * Lays out a single column padded 16dp on each side, with the title text first and the caller's
 * content below it.
 */
package com.obrarix.wrapper.common.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obrarix.wrapper.common.theme.AppTheme

/**
 * Frames preview content with a title above it.
 */
@Composable
fun PreviewContent(
    title: String,
    content: @Composable () -> Unit,
) {
    // spacedBy puts 8dp between the title and the content, and between any items that content
    // emits directly into the column.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = title, color = AppTheme.colors.solidBlack, style = AppTheme.typography.textStyleC3Bold)
        content()
    }
}
