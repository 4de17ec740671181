// Stand-in for compose-markdown (com.github.jeziellago:compose-markdown), not served on Maven Central.
package dev.jeziellago.compose.markdowntext

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle

/**
 * Shows markdown as text: headings and quote marks are dropped, **bold**, *italic* and `code` are
 * styled, and [label](url) links are underlined and hand their url to onLinkClicked (or open it,
 * without a handler).
 */
@Composable
fun MarkdownText(
    markdown: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    onLinkClicked: ((String) -> Unit)? = null,
) {
    val text = remember(markdown, onLinkClicked) { markdownToAnnotatedString(markdown, onLinkClicked) }
    Text(text = text, modifier = modifier, style = style)
}

private val blockMarkup = Regex("""(?m)^\s{0,3}(#{1,6}\s+|>\s?)""")
/**
 * Only these five inline forms are styled, and matches do not nest, so markup inside a link label
 * or bold span stays literal, and underscore emphasis and list markers are left as typed, unlike
 * the library, which renders full markdown.
 */
private val inlineMarkup = Regex("""\[([^\]]+)]\(([^)\s]+)\)|\*\*(.+?)\*\*|\*(.+?)\*|`([^`]+)`""")

private fun markdownToAnnotatedString(markdown: String, onLinkClicked: ((String) -> Unit)?): AnnotatedString {
    val source = markdown.replace(blockMarkup, "")
    return buildAnnotatedString {
        var position = 0
        inlineMarkup.findAll(source).forEach { match ->
            append(source, position, match.range.first)
            val (label, url, bold, italic, code) = match.destructured
            when {
                url.isNotEmpty() -> {
                    val linkStyles = TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline))
                    val link = if (onLinkClicked != null) {
                        LinkAnnotation.Clickable(url, linkStyles) { onLinkClicked(url) }
                    } else {
                        LinkAnnotation.Url(url, linkStyles)
                    }
                    withLink(link) { append(label) }
                }
                bold.isNotEmpty() -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(bold) }
                italic.isNotEmpty() -> withStyle(SpanStyle(fontStyle = FontStyle.Italic)) { append(italic) }
                else -> withStyle(SpanStyle(fontFamily = FontFamily.Monospace)) { append(code) }
            }
            position = match.range.last + 1
        }
        append(source, position, source.length)
    }
}
