/*
 * Draws a tooltip as a narrow black pointer strip stacked above a black rounded box that holds the
 * text, inside a column with 16dp side padding. The pointer is aligned to the column's end and
 * then inset by arrowEndPadding. Callers line the arrow up with their anchor by choosing that
 * inset rather than by any measurement here.
 */
package com.obrarix.wrapper.common.components.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme

/**
 * Passed as-is to TriangleEdgeShape; it is a plain float, not a Dp.
 */
private const val TRIANGLE_EDGE_SIZE = 60f

@Composable
fun ToolTipBubble(
    text: String,
    arrowEndPadding: Dp,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty row used only for its 10dp-high TriangleEdgeShape background; alignment to End
        // comes before the end padding, so the inset counts from the bubble's end edge.
        Row(
            modifier =
                Modifier
                    .align(Alignment.End)
                    .padding(end = arrowEndPadding)
                    .background(
                        AppTheme.colors.solidBlack,
                        TriangleEdgeShape(TRIANGLE_EDGE_SIZE),
                    ).height(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            content = {},
        )

        // The box's width follows the text, not the pointer row.
        Row(
            modifier =
                Modifier
                    .background(AppTheme.colors.solidBlack, AppTheme.shapes.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            content = {
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 48.dp, bottom = 16.dp),
                    color = AppTheme.colors.solidWhite,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.normal,
                )
            },
        )
    }
}

@PreviewComponent
@Composable
private fun ToolTipPreview() {
    // Wraps the bubble in RpTheme before it reads AppTheme colors, shapes and typography; the
    // preview insets the arrow by 50dp.
    RpTheme {
        ToolTipBubble(text = stringResource(R.string.summary_info), arrowEndPadding = 50.dp)
    }
}
