/*
 * Renders a bordered summary card holding a tooltip, an underlined title, the summary text and a
 * toggle button. One remembered `lines` state drives both the summary's `maxLines` and the button
 * label, so a single click switches the text and the label between collapsed and expanded
 * together. The summary arrives as HTML. Its list-item tags are rewritten before Compose parses it
 * into styled text.
 */
package com.obrarix.wrapper.article.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.components.tooltip.ToolTip
import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme

/**
 * The toggle tests for exactly this value to decide which state it is in, so this value also marks
 * the collapsed state.
 */
private const val SUMMARY_COLLAPSED_LINES = 3
/**
 * This is a finite cap, not unlimited, so a summary longer than 100 lines is still cut when
 * expanded.
 */
private const val SUMMARY_EXPANDED_LINES = 100
/**
 * Padding is applied before the border in the modifier chain, so this margin lies outside the
 * border and the inner padding indents the content inside it.
 */
private val PADDING_HORIZONTAL_OUTER = 28.dp
private val PADDING_HORIZONTAL_INNER = 32.dp

@Composable
fun ArticleSummary(summaryText: String, modifier: Modifier = Modifier) {
    // Read once so the card border and the title underline use the same tenant primary color.
    val primary = AppTheme.colors.tenant.primary

    // The caller's modifier comes first in the chain, so its sizing and placement wrap the card's
    // own padding and border.
    Column(
        modifier = modifier.then(
            Modifier
                .padding(
                    start = PADDING_HORIZONTAL_OUTER,
                    end = PADDING_HORIZONTAL_OUTER,
                    bottom = 24.dp,
                )
                .border(2.dp, primary, RectangleShape),
        ),
    ) {
        ToolTip(stringResource(R.string.summary_info))
        // 1x Title
        val textSize = 2.sp
        val lineWidth = 2.dp
        // The underline is drawn below the measured text box. It falls inside the 32dp bottom
        // padding, because that padding precedes `drawBehind` in the chain.
        Text(
            text = stringResource(R.string.summary_title),
            textAlign = TextAlign.Start,
            style = AppTheme.typography.title2,
            modifier = Modifier
                .padding(start = PADDING_HORIZONTAL_INNER, end = PADDING_HORIZONTAL_INNER, bottom = 32.dp)
                .drawBehind {
                    // underline drawn slightly below the title text
                    drawLine(
                        color = primary,
                        start = Offset(0f, size.height + textSize.toPx()),
                        end = Offset(size.width, size.height + textSize.toPx()),
                        strokeWidth = lineWidth.toPx(),
                    )
                },
        )

        // 1x Summary
        var lines by remember { mutableIntStateOf(SUMMARY_COLLAPSED_LINES) }
        // Each opening list-item tag becomes a bullet and each closing tag becomes an empty
        // paragraph. For example, "<li>A</li><li>B</li>" becomes "• A<p></p>• B<p></p>", and the
        // paragraph tags separate the items after parsing.
        Text(
            text = AnnotatedString.fromHtml(
                summaryText
                    .replace("<li>", "\u2022 ")
                    .replace("</li>", "<p></p>"),
            ),
            modifier = Modifier
                .padding(start = PADDING_HORIZONTAL_INNER, end = PADDING_HORIZONTAL_INNER, bottom = 10.dp),
            maxLines = lines,
            style = AppTheme.typography.normal,
        )

        // 1x Button
        TextButton(
            onClick = {
                lines = if (lines == SUMMARY_COLLAPSED_LINES) {
                    // Any value other than the collapsed count counts as expanded, so each click
                    // flips between exactly these two values.
                    SUMMARY_EXPANDED_LINES
                } else {
                    SUMMARY_COLLAPSED_LINES
                }
            },
            modifier = Modifier
                .padding(bottom = 32.dp)
                .align(Alignment.CenterHorizontally)
                .border(1.dp, AppTheme.colors.solidBlack, AppTheme.shapes.half),
            colors = ButtonDefaults.textButtonColors(AppTheme.colors.solidWhite, AppTheme.colors.solidBlack),
        ) {
            // Reads the same `lines` state as the summary, so the label says "show more" only
            // while the text is collapsed.
            Text(
                text = stringResource(
                    if (lines == SUMMARY_COLLAPSED_LINES) { R.string.summary_show_more } else { R.string.summary_show_less },
                ),
                modifier = Modifier.padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.buttonLabel,
            )
        }
    }
}

/**
 * The preview passes plain text with no HTML tags, so the bullet rewriting is not exercised here.
 */
@PreviewComponent
@Composable
private fun ArticleSummaryPreview() {
    RpTheme {
        ArticleSummary(
            "Lorem ipsum dolor sit amet, consetetur sadipscing elitr, sed diam ",
        )
    }
}
