/*
 * Extension functions turn article entities (header, content elements, article snippets, info
 * items, teaser details and comments) into the view items of the article detail screen. Most
 * content converters return null when the attribute they need is absent, so a caller can leave
 * that element out, and the text converters also log a warning. Click and loading callbacks are
 * only stored in the items, never called here. The media converter writes preview URLs into the
 * entity's own media entries before wrapping them.
 */
package com.obrarix.wrapper.article.state.mapper

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.obrarix.wrapper.article.state.model.ArticleDetailViewItem
import com.obrarix.wrapper.article.state.model.ArticleInfoCollectionItem
import com.obrarix.wrapper.article.state.model.ArticleListElementsViewItem
import com.obrarix.wrapper.article.state.model.ArticleRelatedViewItem
import com.obrarix.wrapper.article.state.model.CommentItem
import com.obrarix.wrapper.common.helper.HtmlHelper
import com.obrarix.wrapper.common.helper.MediaHelper
import com.obrarix.wrapper.entities.article.Comment
import com.obrarix.wrapper.entities.article.ContentElement
import com.obrarix.wrapper.entities.article.ContentStyle
import com.obrarix.wrapper.entities.article.Header
import com.obrarix.wrapper.entities.article.InfoCollection
import com.obrarix.wrapper.entities.article.InfoItem
import com.obrarix.wrapper.entities.article.Link
import com.obrarix.wrapper.entities.article.TeaserDetail
import com.obrarix.wrapper.entities.consent.ConsentType
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ArticleSnippet
import com.obrarix.wrapper.entities.feed.AudioInfo
import com.obrarix.wrapper.entities.feed.MediaType
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserArticleContent
import com.obrarix.wrapper.entities.helper.DateHelper
import com.obrarix.wrapper.entities.video.GlomexProfile
import kotlinx.coroutines.flow.StateFlow
import java.util.Locale

/**
 * Log tag shared by every warning and error written here.
 */
private const val TAG = "ArticleMapper"

/**
 * Passes its arguments straight into the header item; readingTime stays a StateFlow, so the item
 * can observe later values.
 */
internal fun Header.toArticleHeaderItem(
    summaryText: String?,
    readingTime: StateFlow<Int>,
    isPromoted: Boolean,
    accessType: AccessType,
    onGalleryClick: (hasGallery: Boolean) -> Unit,
    onWebViewClick: (url: String) -> Unit
) = ArticleDetailViewItem.HeaderItem(
    header = this,
    isPromoted = isPromoted,
    accessType = accessType,
    readingTime = readingTime,
    summaryText = summaryText,
    onGalleryClick = onGalleryClick,
    onWebViewClick = onWebViewClick
)

/**
 * Html that is null, empty or only whitespace gives no item; otherwise HtmlHelper merges the given
 * links into the html.
 */
internal fun ContentElement.toContentTextItem(links: List<Link>?): ArticleDetailViewItem.ContentItemText? {
    if (!html.isNullOrBlank()) {
        return ArticleDetailViewItem.ContentItemText(
            id = id,
            length = length,
            html = HtmlHelper.convertInlineLinkToHtml(links, html)
        )
    }
    // The message names the element id, so a dropped element can be traced in the log.
    Log.w(TAG, getHtmlMissingErrorText(id))
    return null
}

internal fun ContentElement.toContentTextInterviewQuestionItem(links: List<Link>?): ArticleDetailViewItem.ContentItemTextInterviewQuestion? {
    if (!html.isNullOrBlank()) {
        return ArticleDetailViewItem.ContentItemTextInterviewQuestion(
            id = id,
            html = HtmlHelper.convertInlineLinkToHtml(links, html)
        )
    }

    Log.w(TAG, getHtmlMissingErrorText(id))
    return null
}

/**
 * An answer counts as the last in its interview when no element follows or the next one is plain
 * TEXT. For example, an answer followed by a TEXT element gets true, while one followed by another
 * interview element gets false. The flag is worked out before the html check but is used only when
 * an item is built.
 */
internal fun ContentElement.toContentTextInterviewAnswerItem(
    contentElementAfter: ContentElement?,
    links: List<Link>?,
): ArticleDetailViewItem.ContentItemTextInterviewAnswer? {
    val isLastInInterview = contentElementAfter == null || contentElementAfter.contentStyle == ContentStyle.TEXT
    if (!html.isNullOrBlank()) {
        return ArticleDetailViewItem.ContentItemTextInterviewAnswer(
            id = id,
            html = HtmlHelper.convertInlineLinkToHtml(links, html),
            isLastAnswerQuestionForInterview = isLastInInterview,
            )
    }
    Log.w(TAG, getHtmlMissingErrorText(id))
    return null
}

internal fun ContentElement.toImageOrGalleryItem(
    isPromoted: Boolean,
    onGalleryClick: (startIndex: Int, isFromContent: Boolean) -> Unit,
    getGlomexTeaserUrl: (mediaID: String, profile: GlomexProfile) -> String
): ArticleDetailViewItem.ContentItemMediaOrGallery? {
    // With no media there is nothing to show, so the element is dropped.
    if (media.isNullOrEmpty()) {
        Log.w(TAG, "needed attribute media is null or empty for contentElementId $id -> item is skipped")
        return null
    }
    // Each media entry is changed in place, and the same list becomes the item's mediaList, so the
    // URLs set here are the ones the item shows. IMAGE and JULEP entries keep their URL. GLOMEX
    // entries get a 960x540 teaser URL from the callback, and YOUTUBE entries get a preview URL
    // from MediaHelper. If mediaID is missing, the error is logged, the URL is left as it was and
    // the item is still built.
    media.forEach {
        when (it.mediaType) {
            MediaType.IMAGE -> Unit
            MediaType.GLOMEX -> {
                val mediaId = it.mediaID
                if (mediaId != null) {
                    it.url = getGlomexTeaserUrl(mediaId, GlomexProfile.SIZE_960X540)
                } else {
                    Log.e(TAG, "mediaId is not available")
                }
            }

            MediaType.JULEP -> Unit
            MediaType.YOUTUBE -> {
                val mediaId = it.mediaID
                if (mediaId != null) {
                    it.url = MediaHelper.getYoutubePreviewUrl(mediaId)
                } else {
                    Log.e(TAG, "mediaId is not available")
                }
            }
        }
    }
    return ArticleDetailViewItem.ContentItemMediaOrGallery(
        id = id,
        contentType = contentType,
        mediaInfo = mediaInfo,
        mediaList = media,
        isPromoted = isPromoted,
        onGalleryClick = onGalleryClick,
    )
}

/**
 * Returns null when the collection or its list is missing. The pager starts at position 1 and
 * maxPosition is the list size, so three infos give position 1 of 3.
 */
internal fun ContentElement.toInfoCollection(): ArticleDetailViewItem.InfoCollectionItem? {
    val infoList = this.infoCollection?.infoList ?: return null
    return ArticleDetailViewItem.InfoCollectionItem(
        id = id,
        teaserDetail = this.infoCollection?.teaserDetail,
        collectionItems = infoList.map { it.toInfoCollectionItem() },
        position = MutableLiveData(1),
        maxPosition = infoList.size
    )
}

/**
 * Builds the same item as the content element version, but it has no element to take an id from,
 * so the id is -1.
 */
internal fun InfoCollection.toInfoCollectionItem(): ArticleDetailViewItem.InfoCollectionItem =
    ArticleDetailViewItem.InfoCollectionItem(
        id = -1,
        teaserDetail = this.teaserDetail,
        collectionItems = this.infoList.map { it.toInfoCollectionItem() },
        position = MutableLiveData(1),
        maxPosition = this.infoList.size
    )

/**
 * The box text is combined with the info item's own links, not with the article's link list.
 */
internal fun ContentElement.toInfoBox(): ArticleDetailViewItem.InfoBoxItem? =
    this.infoBox?.let {
        ArticleDetailViewItem.InfoBoxItem(
            id = id,
            title = it.infoItem.title,
            text = HtmlHelper.convertInlineLinkToHtml(it.infoItem.links, it.infoItem.text)
        )
    }

/**
 * An empty snippet list still gives an item, with no related entries; only a null list gives null.
 */
internal fun ContentElement.toRelatedArticles(): ArticleDetailViewItem.RelatedArticlesItem? =
    this.articleSnippets?.let { articles ->
        ArticleDetailViewItem.RelatedArticlesItem(
            relatedViewItem = articles.map { it.toRelatedArticleItem() },
            id = id,
        )
    }

/**
 * Only the first media entry of the snippet is kept, and it is null when the snippet has no media.
 */
internal fun ArticleSnippet.toRelatedArticleItem() = ArticleRelatedViewItem(
    nextArticleId = id,
    articleType = articleType,
    title = title,
    kicker = kicker,
    accessType = accessType,
    media = media?.firstOrNull()
)
/**
 * Returns null when the element has no embed; the consent type is stored so the item knows which
 * consent it depends on.
 */
internal fun ContentElement.toEmbeddedContent(links: List<Link>?, consentType: ConsentType): ArticleDetailViewItem.EmbeddedItem? =
    this.embed?.let {
        ArticleDetailViewItem.EmbeddedItem(
            id = id,
            html = HtmlHelper.convertInlineLinkToHtml(links, it.html),
            consentType = consentType)
    }

/**
 * Needs both the embed and its html, otherwise it returns null. Unlike the inline embed, the html
 * is passed on without link conversion, and the web view loads it against a fixed base URL.
 */
internal fun ContentElement.toFullScreenEmbeddedContent(onFullScreenWebViewClick: (String) -> Unit): ArticleDetailViewItem.FullScreenEmbeddedItem? =
    this.embed?.let { embed ->
        embed.html?.let {html ->
            ArticleDetailViewItem.FullScreenEmbeddedItem(
            id = id,
            html = html,
            webViewBaseUrl = "https://publisher.example",
            onFullScreenWebViewClick = onFullScreenWebViewClick
        )
        }
    }

/**
 * Each bullet's id comes from its hashCode, so two equal bullets get the same id.
 */
internal fun ContentElement.toBulletListItem(links: List<Link>?): ArticleDetailViewItem.BulletPointsItem? =
    this.bulletPoints?.let {
        ArticleDetailViewItem.BulletPointsItem(
            id = id,
            htmlBullets = it.content.map { bulletPoint ->
                ArticleListElementsViewItem.BulletItem(
                    id = bulletPoint.hashCode(),
                    htmlEntry = HtmlHelper.convertInlineLinkToHtml(links, bulletPoint.html)
                )
            }
        )
    }

/**
 * Numbers are 1-based strings, so the entry at index 0 is shown as "1".
 */
internal fun ContentElement.toNumberListItem(links: List<Link>?): ArticleDetailViewItem.NumberedListItem? =
    this.numberedList?.let {
        ArticleDetailViewItem.NumberedListItem(
            id = id,
            htmlList = it.content.mapIndexed { i, numberedItem ->
                ArticleListElementsViewItem.NumberedItem(
                    id = numberedItem.hashCode(),
                    htmlEntry = HtmlHelper.convertInlineLinkToHtml(links, numberedItem.html),
                    number = (i + 1).toString()
                )
            }
        )
    }

/**
 * The feed link is the url of the first media entry. With no media or no url there is no item. The
 * episode LiveData starts empty and is filled later through loadPodcastEpisode, which is a suspend
 * call.
 */
internal fun ContentElement.toPodcastItem(
    loadPodcastEpisode: suspend (String) -> AudioInfo.PodcastEpisode?
): ArticleDetailViewItem.PodcastItem? {
    // The elvis return leaves the function with null before any item is built.
    return ArticleDetailViewItem.PodcastItem(
        id = id,
        url = media?.firstOrNull()?.url ?: return null,
        podcastEpisode = MutableLiveData(),
        loadPodcastEpisode = loadPodcastEpisode
    )
}

/**
 * Without accordion data there is no item.
 */
internal fun ContentElement.toAccordionItem(): ArticleDetailViewItem.AccordionItem? {
    val model = this.accordion ?: return null
    return ArticleDetailViewItem.AccordionItem(
        id = id,
        accordion = model
    )
}

/**
 * Info items keep their embed but carry no media or umbrella line.
 */
internal fun InfoItem.toInfoCollectionItem() = ArticleInfoCollectionItem(
    title = title,
    text = text,
    embed = embed,
    media = null,
    umbrellaLine = null
)

/**
 * Teaser details are the other way round: they keep media and umbrella line but have no embed.
 */
internal fun TeaserDetail.toInfoCollectionItem() = ArticleInfoCollectionItem(
    title = title,
    text = text,
    embed = null,
    media = media,
    umbrellaLine = umbrellaLine
)

/**
 * A teaser article is converted through its inner snippet, so it gives the same related item as a
 * plain snippet.
 */
internal fun TeaserArticleContent.toRelatedArticleItem() = articleSnipped.toRelatedArticleItem()
/**
 * The initial is the user name's first character, empty for an empty name. It is
 * uppercased with Locale.ROOT so the result does not depend on the device language.
 */
internal fun Comment.toCommentItem() = CommentItem(
    id = id,
    firstLetter = user.take(1).uppercase(Locale.ROOT),
    authorName = user,
    date = DateHelper.convertMillisToDayMonthYear(DateHelper.convertFullIso8601SecondsToLong(createdAt)),
    text = text
)

/**
 * Missing-html message shared by the three text converters.
 */
private fun getHtmlMissingErrorText(id: Int) = "needed attribute html is missing for contentElementId $id -> item is skipped"
