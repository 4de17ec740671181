/*
 * Renders an article accordion: an underlined title with intro text, then collapsible elements
 * separated by thin divider lines. ArticleAccordion lays out the header and the elements. Each
 * element keeps its own expanded flag and rotates a chevron while it opens or closes. All body
 * text goes through AccordionContentElementText, which turns the HTML and its inline links into an
 * AnnotatedString. When the first link is internal, a tap sends its article id to
 * onInternalLinkClick, which is passed down unchanged from the top composable.
 */
package com.obrarix.wrapper.article.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.animateFloatAsState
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.helper.HtmlHelper
import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.common.views.underlineLinksWithOnClick
import com.obrarix.wrapper.common.views.underlineText
import com.obrarix.wrapper.entities.article.Accordion

@Composable
fun ArticleAccordion(
    accordion: Accordion,
    onInternalLinkClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = PADDING_HORIZONTAL_OUTER, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AccordionHeader(accordion, onInternalLinkClick)

        // A 1 dp box filled with subtleBlack acts as a divider; this one sits between the header
        // and the first element.
        Box(
            modifier = Modifier
                .background(AppTheme.colors.subtleBlack)
                .fillMaxWidth()
                .height(1.dp)
                .padding(bottom = 6.dp)
        )

        // Null elements leave only the header and one divider. Each element gets its own trailing
        // divider, so the last element also ends with a line.
        accordion.elements?.forEach { element ->
            ArticleAccordionElement(element, onInternalLinkClick)
            Box(
                modifier = Modifier
                    .background(AppTheme.colors.subtleBlack)
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(bottom = 6.dp)
            )
        }
    }
}

@Composable
private fun AccordionHeader(
    accordion: Accordion,
    onInternalLinkClick: (Int) -> Unit
) {
    // The color is read here during composition because the drawBehind lambda runs later, at draw
    // time, outside composition.
    val primaryColor = AppTheme.colors.tenant.primary
    // A null heading skips the title and its underline, but the header content below is still
    // rendered.
    accordion.header?.heading?.let {
        Text(
            text = it,
            textAlign = TextAlign.Start,
            style = AppTheme.typography.title2,
            modifier = Modifier
                .padding(bottom = 32.dp)
                .drawBehind {
                    // For example, at density 2 and font scale 1, 2.sp is 4 px, so a 4 px stroke
                    // is centred 4 px below the text box. The line lands in the 32 dp bottom
                    // padding because that padding is applied before drawBehind and is not part of
                    // size.
                    val strokeWidth = 2.dp.toPx()
                    // Underline drawn slightly below the text
                    val yOffset = size.height + 2.sp.toPx()

                    drawLine(
                        color = primaryColor,
                        start = Offset(x = 0f, y = yOffset),
                        end = Offset(x = size.width, y = yOffset),
                        strokeWidth = strokeWidth
                    )
                }
        )
    }

    accordion.header?.content?.forEach {
        AccordionContentElementText(content = it, onInternalLinkClick = onInternalLinkClick)
    }
}

@Composable
private fun ArticleAccordionElement(
    element: Accordion.Element,
    onInternalLinkClick: (Int) -> Unit
) {
    // Every element starts collapsed, and this state is remembered by its position in the forEach,
    // not keyed by the element.
    var expanded by remember { mutableStateOf(false) }
    // Rotation animates between 0 and 180 degrees, so the chevron points up while the element is
    // open.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) HALF_ROTATION else 0f
    )

    // Without a heading there is no toggle button, so expanded stays false and this element's
    // content is never shown.
    element.heading?.let {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = it,
                textAlign = TextAlign.Start,
                style = AppTheme.typography.title3,
                modifier = Modifier.weight(1f)
            )
            // This is the only place expanded is flipped; each tap toggles it and restarts the
            // rotation animation.
            IconButton(
                onClick = { expanded = !expanded }
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_chevron_down),
                    contentDescription = null,
                    modifier = Modifier
                        .graphicsLayer {
                            rotationZ = rotation
                        },
                    tint = AppTheme.colors.solidBlack
                )
            }
        }
    }

    // While collapsed, the content is removed once the shrink animation ends.
    AnimatedVisibility(
        visible = expanded,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        Column {
            element.content?.forEach {
                AccordionContentElementText(content = it, onInternalLinkClick = onInternalLinkClick)
            }
        }
    }
}

@Composable
private fun AccordionContentElementText(
    content: Accordion.Content,
    onInternalLinkClick: (Int) -> Unit
) {
    content.html?.let {
        // The string is rebuilt only when the links or the HTML change. List items become bullet
        // lines: "<li>A</li><li>B</li>" becomes "• A<p></p>• B<p></p>", so each item ends with an
        // empty paragraph before fromHtml parses it.
        val htmlText = remember(content.links, it) {
            var html = HtmlHelper.convertInlineLinkToHtml(content.links, it)
            html = html.replace("<li>", "• ").replace("</li>", "<p></p>")
            AnnotatedString
                .fromHtml(html)
        }
        // Only the first link decides the styling and the click target for the whole block, even
        // when there are more links.
        val link = content.links?.firstOrNull()
        val text = when {
            // A null link or a null isExternalLink falls through to the else branch and shows the
            // text without underline or click handling.
            link?.isExternalLink == false -> {
                // Article id: digits after the last "aid-", else "bid-", else "iid-"
                val articleId = remember(link.url) {
                    // Each fallback runs only when the one before yields no number.
                    // An absent marker yields an empty string, so digits elsewhere in the url are
                    // not parsed for that marker. Example:
                    // ".../foo-aid-123.html" gives 123; all three failing gives null.
                    link.url.substringAfterLast("aid-", "").filter { c -> c.isDigit() }.toIntOrNull()
                        ?: link.url.substringAfterLast("bid-", "").filter { c -> c.isDigit() }.toIntOrNull()
                        ?: link.url.substringAfterLast("iid-", "").filter { c -> c.isDigit() }.toIntOrNull()
                }

                // articleId may be null; the click lambda then does nothing.
                underlineLinksWithOnClick(
                    htmlText,
                    AppTheme.colors.solidBlack,
                    onClickValue = articleId,
                    onLinkClick = { id -> id?.let(onInternalLinkClick) }
                )
            }

            // External links are underlined, but this branch passes no click handler.
            link?.isExternalLink == true -> underlineText(
                htmlText,
                AppTheme.colors.solidBlack
            )

            else -> htmlText
        }

        // Each content block is followed by 24 dp of space before the next one.
        Text(
            text = text,
            style = AppTheme.typography.normal,
            modifier = Modifier.padding(bottom = 24.dp)
        )
    }
}

/**
 * The header has a null heading, so the preview shows no title, only its text. Both elements
 * appear collapsed.
 */
@PreviewComponent
@Composable
private fun ArticleAccordionPreview() {
    RpTheme {
        val accordion = Accordion(
            header = Accordion.Header(
                heading = null,
                content = listOf(
                    Accordion.Content(
                        length = null,
                        html = "<p>Lorem Ipsum</p><p></p>",
                        links = null
                    )
                )
            ),
            elements = listOf(
                Accordion.Element(
                    heading = "Lorem Ipsum",
                    content = listOf(
                        Accordion.Content(
                            length = null,
                            html = "<p>Lorem Ipsum</p><p></p>",
                            links = null
                        )
                    )
                ),
                Accordion.Element(
                    heading = "Dolor Sit Amet",
                    content = listOf(
                        Accordion.Content(
                            length = null,
                            html = "<p>Lorem Ipsum</p><p></p>",
                            links = null
                        )
                    )
                )
            )
        )

        ArticleAccordion(
            accordion = accordion,
            onInternalLinkClick = { }
        )
    }
}

/**
 * Degrees added to the chevron's rotation when the element is expanded.
 */
private const val HALF_ROTATION = 180F
/**
 * Horizontal inset of the whole accordion.
 */
private val PADDING_HORIZONTAL_OUTER = 44.dp
