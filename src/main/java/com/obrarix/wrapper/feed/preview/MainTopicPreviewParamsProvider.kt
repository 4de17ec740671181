/*
 * Supplies one sample main-topic feed item to Compose previews that take this provider. The init
 * block builds a header, four article snippets and a further link, combines them into a
 * TeaserMainTopicContent, and wraps that in a MainTopicFeedItem with a fixed colour scheme using
 * light font contrast. values therefore holds exactly one item, so each preview using this
 * provider is drawn once.
 */
package com.obrarix.wrapper.feed.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ArticleSnippet
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.feed.FontContrast
import com.obrarix.wrapper.entities.feed.TeaserColorScheme
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserMainTopicContent
import com.obrarix.wrapper.entities.feed.teaserContent.mainTopic.MainTopicFurtherLink
import com.obrarix.wrapper.entities.feed.teaserContent.mainTopic.MainTopicHeader
import com.obrarix.wrapper.entities.feed.teaserContent.mainTopic.MainTopicLinkArea
import com.obrarix.wrapper.feed.FeedViewItem
import kotlin.sequences.Sequence

class MainTopicPreviewParamsProvider : PreviewParameterProvider<FeedViewItem.MainTopicFeedItem> {
    /**
     * Declared without an initializer and assigned at the end of init, because it depends on the
     * local values built there.
     */
    override val values: Sequence<FeedViewItem.MainTopicFeedItem>

    init {
        // The header link area uses the same article id as the first snippet, so the header and
        // the first listed article point at one article.
        val headerLinkArea = MainTopicLinkArea(126673779, AccessType.FREE, ArticleType.ARTICLE)
        val header = MainTopicHeader(
            "Politik",
            "Test Überschrift neues Bild",
            "Max Mustermann",
            "",
            headerLinkArea
        )

        // The snippets mix free and paid access and three article types, so one preview shows all
        // these cases side by side. Each one sets only the named fields it needs.
        val mainTopicSnippets = arrayOf(
            ArticleSnippet(
                id = 126673779,
                articleType = ArticleType.ARTICLE,
                title = "Mitleid ist ja im Grunde eine christliche Erfindung",
                accessType = AccessType.FREE,
                kicker = "Politik",
            ),
            ArticleSnippet(
                id = 126652709,
                articleType = ArticleType.ARTICLE,
                title = "Hier können Sie den Papst-Abschied live am Bildschirm verfolgen",
                accessType = AccessType.PAID,
                kicker = "Politik",
            ),
            ArticleSnippet(
                id = 126653775,
                articleType = ArticleType.IMAGE_GALLERY,
                title = "Drehstart für Emily in Paris – aber dieser Star ist nicht mehr dabei ",
                accessType = AccessType.PAID,
                kicker = "Politik",
            ),
            ArticleSnippet(
                id = 126647153,
                articleType = ArticleType.INFO_GALLERY,
                title = "Schlechte Erfahrungen mit Onlinebuchungen für Arzttermine",
                accessType = AccessType.FREE,
                kicker = "Politik",
            ),
        ).toList()
        val furtherLink = MainTopicFurtherLink("Zur Themenseite", 64600)
        val mtContent = TeaserMainTopicContent(
            header = header,
            articleSnippets = mainTopicSnippets,
            furtherLink = furtherLink
        )

        // The string "main-topic-1" is passed as the first constructor argument, next to the
        // content and colour scheme built above.
        values = sequenceOf(FeedViewItem.MainTopicFeedItem("main-topic-1", mtContent, TeaserColorScheme("#ff0000", null, FontContrast.LIGHT)))
    }
}
