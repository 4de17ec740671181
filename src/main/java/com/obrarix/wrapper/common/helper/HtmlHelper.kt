/*
 * Turns HTML into styled Android text, and rewrites custom inline link placeholders in HTML into
 * anchor tags using a supplied list of links.
 */
package com.obrarix.wrapper.common.helper

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.obrarix.wrapper.entities.article.Link
import org.jsoup.Jsoup

object HtmlHelper {
    @JvmStatic
    fun convertHtmlToText(html: String): Spanned {
        return HtmlCompat.fromHtml(
            html,
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    }

    fun convertInlineLinkToHtml(links: List<Link>?, htmlInput: String): String {
        if (links == null) return htmlInput

        val doc = Jsoup.parse(htmlInput)
        val inlineTags = doc.getElementsByTag("inline")
        val inlineLinkTags = inlineTags.filter {
            it.attr("type") == "link"
        }
        for (inlineTag in inlineLinkTags) {
            val tagId = inlineTag.attr("id")
            // Ids match by exact string and the first matching link wins; a placeholder with no
            // matching link is still removed, leaving nothing in its place.
            val link = links.firstOrNull { it.id == tagId }
            if (link != null) {
                inlineTag.after("<a href=\"${link.url}\">${link.title}</a>")
            }
            inlineTag.remove()
        }
        return doc.html() ?: htmlInput
    }
}
