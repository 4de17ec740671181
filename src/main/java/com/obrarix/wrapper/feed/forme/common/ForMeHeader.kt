/*
 * Renders a section header, with a bold title above a description, stacked top-down and
 * start-aligned in a column that takes the caller's modifier, plus a themed preview.
 */
package com.obrarix.wrapper.feed.forme.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.common.components.text.SectionTitle
import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme

@Composable
fun ForMeHeader(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    // Only the outer Column receives the caller's modifier, so any size or padding the caller
    // passes applies to the whole header.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title goes through SectionTitle with a bold style, while the description below is a
        // plain Text.
        SectionTitle(
            text = title,
            style = AppTheme.typography.textStyleC1Bold,
        )

        // A fixed 24dp gap separates the title from the description whatever the text sizes.
        Spacer(Modifier.height(24.dp))

        Text(
            text = description,
            style = AppTheme.typography.productTextMD,
        )
    }
}

@PreviewComponent
@Composable
private fun ForMeHeaderPreview() {
    RpTheme {
        ForMeHeader(
            title = "My title which is a little bit longer",
            description = "description, description, description, description, description",
        )
    }
}
