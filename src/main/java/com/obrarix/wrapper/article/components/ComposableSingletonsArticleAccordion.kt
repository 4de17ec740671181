/*
 * Holds a preview lambda that builds a sample Accordion with a header and two elements and renders
 * it through ArticleAccordion, passing an empty lambda as the second argument. The property is a
 * `var`, so code in the module can replace it.
 */
package com.obrarix.wrapper.article.components

import androidx.compose.runtime.Composable

import com.obrarix.wrapper.entities.article.Accordion

object ComposableSingletonsArticleAccordion {
    /**
     * A single Content instance fills the whole sample: once in the header and three times in each
     * element, seven uses in total.
     */
    internal var accordionPreviewContent: @Composable (() -> Unit) = {
        val content = Accordion.Content(
            12,
            "Content! Sehr viel schöner Content.",
            null,
        )
        ArticleAccordion(
            Accordion(
                Accordion.Header(
                    "Titel der so lang ist, dass er über mehr als eine Zeile geht",
                    listOf(content),
                ),
                listOf(
                    Accordion.Element(
                        "Test",
                        listOf(content, content, content),
                    ),
                    Accordion.Element(
                        "Test2 sehr sehr sehr sehr sehr sehr langer Titel",
                        listOf(content, content, content),
                    ),
                ),
            ),
            {},
        )
    }
}
