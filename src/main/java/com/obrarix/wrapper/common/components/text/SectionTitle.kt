/*
 * Draws a title with a colored underline under each of its wrapped lines. BasicText writes its
 * layout into remembered state through onTextLayout, and the drawWithContent block reads that
 * state to stroke one line per text line.
 */
package com.obrarix.wrapper.common.components.text

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme

/**
 * We draw the line via Modifier.drawWithContent() using a BasicText, whose TextLayoutResult
 * gives the left and right bounds of every text line to underline.
 */
@Composable
fun SectionTitle(text: String, modifier: Modifier = Modifier, style: TextStyle = AppTheme.typography.title) {
    // Stays null until BasicText reports a layout, and while null only the text is drawn.
    val textLayoutResult: MutableState<TextLayoutResult?> = remember { mutableStateOf(null) }
    val lineColor = AppTheme.colors.tenant.primary
    val lineSpacing = 10.dp
    val contentColor = LocalContentColor.current
    // Replaces any color in the given style with the ambient content color.
    val tintedStyle = style.copy(color = contentColor)
    // The bottom padding reserves the lineSpacing gap below the text where the last underline
    // lands.
    val modifier = modifier
        .padding(bottom = lineSpacing)
        .drawWithContent {
            // The text is drawn first, so the underlines paint over it.
            drawContent()
            textLayoutResult.value?.let { textLayoutResult ->
                for (line in 0 until textLayoutResult.lineCount) {
                    val baseline = textLayoutResult.getLineBaseline(line)
                    // Left and right span only the line's glyphs, so a short final line gets a
                    // short underline.
                    val left = textLayoutResult.getLineLeft(line)
                    val right = textLayoutResult.getLineRight(line)
                    // For example, a baseline of 40px at density 2 gives y = 40 + 20 = 60px.
                    val y = baseline + lineSpacing.toPx()
                    drawLine(
                        color = lineColor,
                        start = Offset(x = left, y = y),
                        end = Offset(x = right, y = y),
                        strokeWidth = 2.dp.toPx(),
                        cap = Stroke.DefaultCap
                    )
                }
            }
        }
    // Each new layout replaces the stored result, and the draw block picks it up on its next pass.
    BasicText(
        text = text,
        modifier = modifier,
        style = tintedStyle,
        onTextLayout = { textLayoutResult.value = it }
    )
}

@PreviewComponent
@Composable
private fun SectionTitlePreview() = RpTheme {
    SectionTitle(stringResource(id = R.string.search_ressorts))
}
