/*
 * Draws a bordered summary box holding an info tooltip, an underlined title, the HTML summary body
 * and a toggle button. The body's line limit lives in one remembered int state. The button flips
 * that state between the collapsed and expanded counts. Both the body and the button label read
 * it, so one click recomposes both. List tags are rewritten before HTML parsing so items show as
 * bullet lines.
 */
package com.obrarix.wrapper.common.views

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obrarix.wrapper.common.theme.spacing32dp
import com.obrarix.wrapper.common.theme.spacingStartEnd32
import com.obrarix.wrapper.common.theme.textStyleButtonLabel
import com.obrarix.wrapper.common.theme.textStyleSummaryText
import com.obrarix.wrapper.common.theme.textStyleSummaryTitle
import com.obrarix.wrapper.presentation.R

private const val SUMMARY_COLLAPSED_LINES = 3
/**
 * The expanded state is still a cap, so a summary longer than 100 lines stays cut off.
 */
private const val SUMMARY_EXPANDED_LINES = 100
/**
 * The outer padding sits outside the border; the inner padding insets the text from the border.
 */
private val PADDING_HORIZONTAL_OUTER = 28.dp
private val PADDING_HORIZONTAL_INNER = spacingStartEnd32

@Composable
fun ArticleSummary(summaryText: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(start = PADDING_HORIZONTAL_OUTER, end = PADDING_HORIZONTAL_OUTER, bottom = 24.dp)
            .border(2.dp, color = colorResource(R.color.primaryBase), shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Resolved during composition because the drawBehind lambda runs in draw scope, where the
        // composable colorResource cannot be called.
        val underlineColor = colorResource(id = R.color.primaryBase)
        ToolTip(text = stringResource(id = R.string.summary_info))
        Text(
            modifier = Modifier
                .padding(start = PADDING_HORIZONTAL_INNER, end = PADDING_HORIZONTAL_INNER, bottom = spacing32dp)
                .drawBehind {
                    val strokeWidth = 2.dp.toPx()
                    // The line is drawn 2sp below the text's content box, inside its bottom
                    // padding. For example, a 40px-tall title at density 2 puts the line at y =
                    // 44px.
                    val y = size.height + 2.sp.toPx()
                    drawLine(
                        color = underlineColor,
                        start = Offset(0f, y),
                        end = Offset(size.width, y),
                        strokeWidth = strokeWidth
                    )
                },
            text = stringResource(id = R.string.summary_title),
            style = textStyleSummaryTitle(),
            textAlign = TextAlign.Start
        )

        // Starts collapsed; remember keeps the value across recompositions only, so it resets when
        // the composable leaves composition.
        val maxLine = remember { mutableIntStateOf(SUMMARY_COLLAPSED_LINES) }
        Text(
            modifier = Modifier.padding(start = PADDING_HORIZONTAL_INNER, end = PADDING_HORIZONTAL_INNER, bottom = 10.dp),
            text = AnnotatedString.fromHtml(summaryText.replace("<li>", "\u2022 ").replace("</li>", "<p></p>")),
            style = textStyleSummaryText(),
            maxLines = maxLine.intValue
        )

        // Any value other than the collapsed count switches back to collapsed.
        TextButton(onClick = {
            if (maxLine.intValue == SUMMARY_COLLAPSED_LINES) maxLine.intValue = SUMMARY_EXPANDED_LINES else maxLine.intValue = SUMMARY_COLLAPSED_LINES
        }, modifier = Modifier
            .padding(bottom = 32.dp)
            .align(Alignment.CenterHorizontally)
            .border(
                1.dp,
                color = colorResource(R.color.solidBlack),
                shape = RoundedCornerShape(50)
            )) {
            // Shows the show-more string while collapsed and the show-less string otherwise,
            // matching the toggle's next action.
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = if (maxLine.intValue == SUMMARY_COLLAPSED_LINES) { stringResource(
                    id = R.string.summary_show_more)
                } else { stringResource(
                    id = R.string.summary_show_less)
                },
                style = textStyleButtonLabel(),
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview
@Composable
private fun ArticleSummaryPreview() {
    // Plain text with no list tags, so the HTML rewriting has nothing to change.
    ArticleSummary("Lorem ipsum dolor sit amet, consetetur sadipscing elitr, sed diam ")
}
