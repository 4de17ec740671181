/*
 * Draws a text title with a colored underline below each laid-out line of text. BasicText reports
 * its layout through onTextLayout into remembered state. The drawWithContent block reads that
 * state and draws one line per text line, 10dp below that line's baseline. Bottom padding of the
 * same 10dp gives the underline room.
 */
package com.obrarix.wrapper.common.views

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.common.theme.feedSectionTitle
import com.obrarix.wrapper.presentation.R

@Composable
fun SectionTitle(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Null until the first layout pass, so the first frame draws the text without underlines.
    // Assigning it from onTextLayout invalidates the draw so the underlines appear.
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    val underlineColor = colorResource(id = R.color.primaryBase)

    // Used both as the bottom padding and as the gap below the baseline, so the underline stays
    // inside the space the padding reserves.
    val verticalOffset = 10.dp

    BasicText(
        text = text,
        modifier = modifier
            .padding(bottom = verticalOffset)
            .drawWithContent {
                // Drawing the text first means the underlines are painted on top of it.
                drawContent()
                // Underline every laid-out line below its baseline
                textLayoutResult?.let { textLayout ->
                    for (i in 0 until textLayout.lineCount) {
                        val baseline = textLayout.getLineBaseline(i)
                        val left = textLayout.getLineLeft(i)
                        val right = textLayout.getLineRight(i)

                        // For example, a baseline at 40px on a density-2 screen gives 40 + 20 =
                        // 60px.
                        val offset = baseline + verticalOffset.toPx()

                        drawLine(
                            color = underlineColor,
                            start = Offset(left, offset),
                            end = Offset(right, offset),
                            strokeWidth = 2.dp.toPx(),
                            cap = Stroke.DefaultCap,
                        )
                    }
                }
            },
        style = feedSectionTitle,
        onTextLayout = { textLayoutResult = it },
    )
}
