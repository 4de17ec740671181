/*
 * Adds underline and color spans to Compose AnnotatedStrings, either across the whole text or only
 * over the ranges of the input's link annotations, the latter wrapped in one clickable link.
 */
package com.obrarix.wrapper.common.views

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

/**
 * Underlines the whole text in the given color.
 */
fun underlineText(textToUnderline: AnnotatedString, color: Color): AnnotatedString = buildAnnotatedString {
    append(textToUnderline)
    addStyle(style = SpanStyle(color = color, textDecoration = TextDecoration.Underline), start = 0, end = textToUnderline.length)
}

fun <T> underlineLinksWithOnClick(fullText: AnnotatedString, color: Color, onClickValue: T, onLinkClick: (T) -> Unit): AnnotatedString = buildAnnotatedString {
    // This one annotation spans all appended text, so a tap anywhere calls onLinkClick, except
    // when onClickValue is null.
    val index = pushLink(
        LinkAnnotation.Clickable(
            tag = fullText.text,
            linkInteractionListener = {
                if (onClickValue != null) onLinkClick.invoke(onClickValue)
            }
        )
    )
    try {
        val links = fullText.getLinkAnnotations(0, fullText.length)
        links.forEach { linkAnnotation ->
            addStyle(style = SpanStyle(color = color, textDecoration = TextDecoration.Underline), start = linkAnnotation.start, end = linkAnnotation.end)
        }
        // Only plain text is appended, so fullText's own annotations drop out while the styled
        // ranges still line up.
        append(fullText.text)
    } finally {
        pop(index)
    }
}
