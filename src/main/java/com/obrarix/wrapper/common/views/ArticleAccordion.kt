/*
 * Renders an article accordion as a Compose column. It shows an optional heading with a drawn
 * underline and its intro content, then each element as a collapsible section, with 1dp rules
 * between them. ArticleAccordion lays out the header through AccordionHeader and each element
 * through ArticleAccordionElement. Both hand their content items to AccordionContentElementText,
 * which parses the item's HTML into an AnnotatedString and styles it from the item's first link.
 * Each element keeps its own remembered expanded flag, so sections open and close independently.
 */
package com.obrarix.wrapper.common.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obrarix.wrapper.common.theme.textStyleAccordionSectionTitle
import com.obrarix.wrapper.common.theme.textStyleAccordionText
import com.obrarix.wrapper.common.theme.textStyleAccordionTitle
import com.obrarix.wrapper.entities.article.Accordion
import com.obrarix.wrapper.presentation.HtmlHelper
import com.obrarix.wrapper.presentation.R

/**
 * Inset applied on both the left and right of the whole accordion, giving 88dp less content width
 * than the column receives.
 */
private val PADDING_HORIZONTAL_OUTER = 44.dp

@Composable
fun ArticleAccordion(
    accordion: Accordion,
    onInternalLinkClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier.padding(
                horizontal = PADDING_HORIZONTAL_OUTER,
                vertical = 24.dp,
            ),
        verticalArrangement = Arrangement.Top,
    ) {
        AccordionHeader(accordion, onInternalLinkClick)
        // Rule under the header block; the same rule follows every element, so each section is
        // closed off below.
        Box(
            modifier =
                Modifier
                    .background(colorResource(id = R.color.subtleBlack))
                    .fillMaxWidth(1f)
                    .height(1.dp)
                    .padding(bottom = 6.dp),
        )
        // A null element list leaves only the header and its rule.
        accordion.elements?.forEach { element ->
            ArticleAccordionElement(element, onInternalLinkClick)
            Box(
                modifier =
                    Modifier
                        .background(colorResource(id = R.color.subtleBlack))
                        .fillMaxWidth(1f)
                        .height(1.dp)
                        .padding(bottom = 6.dp),
            )
        }
    }
}

@Composable
private fun AccordionHeader(
    accordion: Accordion,
    onInternalLinkClick: (Int) -> Unit,
) {
    // Read here because colorResource is composable and cannot be called inside the drawBehind
    // draw lambda.
    val primaryColor = colorResource(id = R.color.primaryBase)
    accordion.header?.heading?.let { heading ->
        Text(
            text = heading,
            textAlign = TextAlign.Start,
            modifier =
                Modifier
                    .padding(bottom = 32.dp)
                    .drawBehind {
                        // drawBehind sits inside the padding, so size is the text's own box. The
                        // line lands 2sp below the last text line, within the 32dp gap; e.g. a
                        // 100px tall text at 2.5 density and font scale 1 gives y = 105.
                        val strokeWidth = 2.dp.toPx()
                        val y = size.height + 2.sp.toPx()
                        drawLine(
                            color = primaryColor,
                            start = Offset(0f, y),
                            end = Offset(size.width, y),
                            strokeWidth = strokeWidth,
                        )
                    },
            style = textStyleAccordionTitle(),
        )
    }
    // Header content is rendered in list order; items without html render nothing.
    accordion.header?.content?.forEach { element ->
        AccordionContentElementText(element, onInternalLinkClick)
    }
}

@Composable
private fun ArticleAccordionElement(
    element: Accordion.Element,
    onInternalLinkClick: (Int) -> Unit,
) {
    // Starts collapsed and is remembered by call position inside the caller's loop, so each
    // element has its own flag.
    var expanded by remember { mutableStateOf(false) }
    // Animates between 0 and 180 degrees, turning the chevron to point up while expanded.
    val animatedRotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
    )

    // Without a heading there is no row and no toggle button, so expanded stays false and the
    // content below can never be shown.
    element.heading?.let { heading ->
        Row(
            modifier =
                Modifier
                    .fillMaxWidth(1f)
                    .padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Weight takes the width left after the button, so long headings wrap while the
            // chevron stays at the end.
            Text(
                text = heading,
                textAlign = TextAlign.Start,
                modifier =
                    Modifier.weight(1f),
                style = textStyleAccordionSectionTitle(),
            )
            // Only the button toggles the section; tapping the heading text does nothing.
            IconButton(
                onClick = { expanded = !expanded },
                modifier = Modifier,
            ) {
                Icon(
                    painter =
                        painterResource(
                            id = com.obrarix.wrapper.common.R.drawable.ic_chevron_down,
                        ),
                    contentDescription = null,
                    modifier = Modifier.graphicsLayer { rotationZ = animatedRotation },
                    tint = colorResource(id = R.color.solidBlack),
                )
            }
        }
    }
    // Content is kept out of the layout while collapsed and slides open or closed vertically.
    AnimatedVisibility(
        visible = expanded,
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        Column {
            element.content?.forEach { content ->
                AccordionContentElementText(content, onInternalLinkClick)
            }
        }
    }
}

@Composable
private fun AccordionContentElementText(
    content: Accordion.Content,
    onInternalLinkClick: (Int) -> Unit,
) {
    val html = content.html
    // Items with null html produce no Text at all, not even the bottom spacing.
    if (html != null) {
        // Kept as a var because the link styling below replaces it. Parsing reruns only when links
        // or html change. Matching is exact and case-sensitive, so "<li>A</li><li>B</li>" becomes
        // "• A<p></p>• B<p></p>", while "<LI>" or "<li class=x>" are left as they are.
        var contentWithConvertedLinks =
            remember(content.links, html) {
                AnnotatedString.fromHtml(
                    HtmlHelper.convertInlineLinkToHtml(content.links, html).replace("<li>", "• ").replace(
                        "</li>",
                        "<p></p>",
                    ),
                )
            }
        // Only the first link decides how the whole text is styled; a null or empty list leaves
        // the text unstyled.
        val link = content.links?.firstOrNull()
        contentWithConvertedLinks =
            if (link?.isExternalLink == false) {
                // Target id taken from the link url, trying "aid-", then "bid-", then "iid-"
                val aid =
                    remember(link.url) {
                        // substringAfterLast returns an empty string when the marker is missing,
                        // so a url without "aid-" moves on to "bid-" and then "iid-". An empty
                        // digit run gives null from toIntOrNull and falls through to the next
                        // marker.
                        link.url.substringAfterLast("aid-", "").filter { it.isDigit() }.toIntOrNull()
                            ?: link.url.substringAfterLast("bid-", "").filter { it.isDigit() }
                                .toIntOrNull()
                            ?: link.url.substringAfterLast("iid-", "").filter { it.isDigit() }
                                .toIntOrNull()
                    }
                // aid can be null when no marker is followed by digits, and it is passed on as is.
                // For ".../bid-42", "aid-" is missing, so the result is "" and then null, and
                // "bid-" gives 42. The filter keeps every digit after the marker, so
                // "aid-12/page3" yields 123.
                contentWithConvertedLinks.underlineLinksWithOnClick(
                    colorResource(id = R.color.solidBlack),
                    aid,
                    onInternalLinkClick,
                )
            } else if (link?.isExternalLink == true) {
                // External links are only underlined here; no click handler is passed.
                contentWithConvertedLinks.underlineText(
                    colorResource(id = R.color.solidBlack),
                )
            } else {
                contentWithConvertedLinks
            }
        Text(
            contentWithConvertedLinks,
            modifier =
                Modifier
                    .padding(bottom = 24.dp),
            style = textStyleAccordionText(),
        )
    }
}

/**
 * One content item with no links is reused throughout, so every text takes the unstyled branch and
 * both elements start collapsed.
 */
@Preview
@Composable
private fun ArticleAccordionPreview() {
    val contentItem =
        Accordion.Content(
            id = 12,
            html = "Content! Sehr viel schöner Content.",
            links = null,
        )
    ArticleAccordion(
        Accordion(
            Accordion.Header(
                heading = "Titel der so lang ist, dass er über mehr als eine Zeile geht",
                content =
                    listOf(
                        contentItem,
                    ),
            ),
            elements =
                listOf(
                    Accordion.Element(
                        heading = "Test",
                        content =
                            listOf(
                                contentItem,
                                contentItem,
                                contentItem,
                            ),
                    ),
                    Accordion.Element(
                        heading = "Test2 sehr sehr sehr sehr sehr sehr langer Titel",
                        content =
                            listOf(
                                contentItem,
                                contentItem,
                                contentItem,
                            ),
                    ),
                ),
        ),
        onInternalLinkClick = {},
    )
}
