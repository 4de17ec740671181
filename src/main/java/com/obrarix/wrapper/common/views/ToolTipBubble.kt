/*
 * Draws a dark tooltip bubble: a small triangular arrow row stacked above a rounded black box
 * holding centered text. The arrow row is aligned to the column's end, so callers place the arrow
 * horizontally through arrowEndPadding, measured in from the right. The preview renders it with a
 * fixed string resource.
 */
package com.obrarix.wrapper.common.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obrarix.wrapper.common.theme.textStyleTooltip
import com.obrarix.wrapper.presentation.R

@Composable
fun ToolTipBubble(
    text: String,
    arrowEndPadding: Dp,
    modifier: Modifier = Modifier
) {
    // The 16dp horizontal padding insets both the arrow and the box from the caller's modifier
    // bounds.
    Column(
        modifier
            .padding(vertical = 0.dp, horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        Alignment.Start
    ) {
        // Padding comes before background, so the end gap stays transparent and the triangle is
        // drawn only in the area left of it; with 50.dp the arrow sits 50dp in from the column's
        // inner right edge.
        Row(
            Modifier
                .align(Alignment.End)
                .padding(end = arrowEndPadding)
                .background(
                    colorResource(id = R.color.solidBlack),
                    shape = TriangleEdgeShape(60f)
                )
                .height(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){
            // Arrow
        }

        // This box holds the tooltip text on a solid black background with 16dp rounded corners.
        Row(
            Modifier
                .background(
                        colorResource(id = R.color.solidBlack),
                    shape = RoundedCornerShape(16.dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){
            // End padding of 48dp against 16dp at the start leaves extra room on the right side of
            // the text.
            Text(
                text = text,
                modifier = Modifier
                    .padding(start = 16.dp, end = 48.dp, top = 16.dp, bottom = 16.dp),
                style = textStyleTooltip(),
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
private fun ToolTipPreview() {
    ToolTipBubble(
        text = stringResource(id = R.string.summary_info),
        arrowEndPadding = 50.dp
    )
}
