/*
 * Converts article entities (header, content elements, info collections, snippets and comments)
 * into the view items that the article detail screen renders. Most content-element converters
 * return null when their required field is missing. The text and media ones also log a warning, so
 * the caller can drop that element. Text-bearing items pass their HTML through
 * HtmlHelper.convertInlineLinkToHtml together with the article's link list. Callbacks and loaders
 * from the caller are stored inside the items, not invoked here, and the media converter
 * overwrites the entity's media URLs in place before wrapping them.
 */
package com.obrarix.wrapper.presentation.article.mappers

import android.util.Log

import androidx.lifecycle.MutableLiveData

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
import com.obrarix.wrapper.entities.feed.MediaType
import com.obrarix.wrapper.entities.feed.PodcastEpisode
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserArticleContent
import com.obrarix.wrapper.entities.helper.DateHelper
import com.obrarix.wrapper.entities.video.GlomexProfile
import com.obrarix.wrapper.presentation.HtmlHelper
import com.obrarix.wrapper.presentation.MediaHelper
import com.obrarix.wrapper.presentation.article.model.ArticleDetailViewItem
import com.obrarix.wrapper.presentation.article.model.ArticleInfoCollectionItem
import com.obrarix.wrapper.presentation.article.model.ArticleListElementsViewItem
import com.obrarix.wrapper.presentation.article.model.ArticleRelatedViewItem
import com.obrarix.wrapper.presentation.article.model.CommentItem

import kotlinx.coroutines.flow.StateFlow

/**
 * Log tag shared by every warning and error written in this file.
 */
private const val TAG = "ArticleMapper"

/**
 * Pure wrapping with no field transformed: the reading-time flow and both click callbacks are
 * passed through so the header item can observe and invoke them later.
 */
internal fun Header.toArticleHeaderItem(
    summaryText: String?,
    readingTime: StateFlow<Int>,
    isPromoted: Boolean,
    accessType: AccessType,
    onGalleryClick: (mediaType: Boolean) -> Unit,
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

internal fun ContentElement.toContentTextItem(
    links: List<Link>?
): ArticleDetailViewItem.ContentItemText? {
    // takeIf turns a blank string into null, so both null and whitespace-only HTML fall to the run
    // branch; the element's length is stored as textSize.
    return html?.takeIf { it.isNotBlank() }
        ?.let { nonNullHtml ->
            ArticleDetailViewItem.ContentItemText(
                id = id,
                textSize = length,
                html = HtmlHelper.convertInlineLinkToHtml(links, nonNullHtml)
            )
        } ?: run {
        // Logs and yields null without throwing, so a malformed element simply disappears from the
        // rendered list.
        Log.w(TAG, getHtmlMissingErrorText(id))
        null
    }
}

internal fun ContentElement.toContentTextInterviewQuestionItem(
    links: List<Link>?
): ArticleDetailViewItem.ContentItemTextInterviewQuestion? {
    // Same null-or-blank rule as the plain text item; question items carry no text size.
    return html?.takeIf { it.isNotBlank() }
        ?.let { nonNullQuestionHtml ->
            ArticleDetailViewItem.ContentItemTextInterviewQuestion(
                id = id,
                html = HtmlHelper.convertInlineLinkToHtml(links, nonNullQuestionHtml)
            )
        } ?: run {
        Log.w(TAG, getHtmlMissingErrorText(id))
        null
    }
}

/**
 * contentElementAfter is the element that follows this answer, used only to decide isLastAnswer.
 */
internal fun ContentElement.toContentTextInterviewAnswerItem(
    contentElementAfter: ContentElement?,
    links: List<Link>?
): ArticleDetailViewItem.ContentItemTextInterviewAnswer? {
    // Example: an answer followed by a TEXT element, or by nothing, is marked last; one followed
    // by an element of any other style, such as another interview question, is not.
    return html?.takeIf { it.isNotBlank() }
        ?.let { nonNullAnswerHtml ->
            ArticleDetailViewItem.ContentItemTextInterviewAnswer(
                id = id,
                html = HtmlHelper.convertInlineLinkToHtml(links, nonNullAnswerHtml),
                // no following element also counts as the last answer
                isLastAnswer = contentElementAfter == null || contentElementAfter.contentStyle == ContentStyle.TEXT
            )
        } ?: run {
        Log.w(TAG, getHtmlMissingErrorText(id))
        null
    }
}

/**
 * Returns null when media is null or an empty list.
 */
internal fun ContentElement.toImageOrGalleryItem(
    isPromoted: Boolean,
    onGalleryClick: (index: Int, isArticleDetail: Boolean) -> Unit,
    getGlomexTeaserUrl: (mediaId: String, profile: GlomexProfile) -> String
): ArticleDetailViewItem.ContentItemMediaOrGallery? {
    // apply returns the same list, so the item wraps the original media objects whose url fields
    // were just overwritten; calling this again rewrites the same URLs.
    return media?.takeUnless { it.isEmpty() }?.apply {
        forEach { media ->
            when (media.mediaType) {
                // Builds a teaser image URL from the media id at the fixed 960x540 profile.
                MediaType.GLOMEX -> {
                    // Without an id the url is left as it was and only an error is logged; the
                    // item is still built.
                    media.mediaID?.let { mediaId ->
                        media.url = getGlomexTeaserUrl(mediaId, GlomexProfile.SIZE_960X540)
                    } ?: Log.e(TAG, "mediaId is not available")
                }

                // Replaces url with a preview image URL derived from the video id.
                MediaType.YOUTUBE -> {
                    media.mediaID?.let { mediaId ->
                        media.url = MediaHelper.getYoutubePreviewUrl(mediaId)
                    } ?: Log.e(TAG, "mediaId is not available")
                }

                else -> {
                    // do nothing
                }
            }
        }
    }?.let {
        // onGalleryClick is stored for the view, not called here.
        ArticleDetailViewItem.ContentItemMediaOrGallery(
            id = id,
            type = contentType,
            mediaInfo = mediaInfo,
            media = it,
            onGalleryClick = onGalleryClick,
            isPromoted = isPromoted
        )
    } ?: run {
        Log.w(
            TAG,
            "needed attribute media is null or empty for contentElementId $id -> item is skipped"
        )
        null
    }
}

/**
 * Null only when infoCollection or its infoList is null; an empty list still gives an item, with a
 * max count of 0.
 */
internal fun ContentElement.toInfoCollection(): ArticleDetailViewItem.InfoCollectionItem? {
    // Each call creates its own LiveData starting at one visible entry out of infoList.size, so
    // expansion state is not shared between items.
    return infoCollection?.infoList?.let { infoList ->
        ArticleDetailViewItem.InfoCollectionItem(
            id = id,
            teaserDetail = infoCollection?.teaserDetail,
            infoCollectionItems = infoList.map {
                it.toInfoCollectionItem()
            },
            visibleInfoCollectionItemCount = MutableLiveData(1),
            maxInfoCollectionItemCount = infoList.size
        )
    }
}

/**
 * Variant for an InfoCollection that has no content element: id is fixed at -1, and it starts with
 * the same single visible entry.
 */
internal fun InfoCollection.toInfoCollectionItem(): ArticleDetailViewItem.InfoCollectionItem {
    return ArticleDetailViewItem.InfoCollectionItem(
        id = -1,
        teaserDetail = teaserDetail,
        infoCollectionItems = infoList.map {
            it.toInfoCollectionItem()
        },
        visibleInfoCollectionItemCount = MutableLiveData(1),
        maxInfoCollectionItemCount = infoList.size
    )
}

/**
 * Null only when infoBox is null; the title is copied as is, while the text goes through link
 * conversion with the info item's own links.
 */
internal fun ContentElement.toInfoBox(): ArticleDetailViewItem.InfoBoxItem? {
    return infoBox?.let { nonNullInfoBox ->
        ArticleDetailViewItem.InfoBoxItem(
            id = id,
            title = nonNullInfoBox.infoItem.title,
            html = HtmlHelper.convertInlineLinkToHtml(
                nonNullInfoBox.infoItem.links,
                nonNullInfoBox.infoItem.text
            )
        )
    }
}

/**
 * Each snippet goes through the ArticleSnippet mapping below; a null list gives null, an empty
 * list gives an item with no related articles.
 */
internal fun ContentElement.toRelatedArticles(): ArticleDetailViewItem.RelatedArticlesItem? {
    return articleSnippets?.let { nonNullArticleSnippets ->
        ArticleDetailViewItem.RelatedArticlesItem(
            relatedArticles = nonNullArticleSnippets.map { teaserArticleContent ->
                teaserArticleContent.toRelatedArticleItem()
            },
            id = id
        )
    }
}

/**
 * Only the first media entry is kept; null or empty media gives a null _media.
 */
internal fun ArticleSnippet.toRelatedArticleItem(): ArticleRelatedViewItem {
    return ArticleRelatedViewItem(
        id = id,
        title = title,
        _accessType = accessType,
        _kicker = kicker,
        _media = media?.firstOrNull()
    )
}

/**
 * Null when embed is null; consentType is attached so the view can gate the embedded HTML on that
 * consent.
 */
internal fun ContentElement.toEmbeddedContent(
    links: List<Link>?,
    consentType: ConsentType
) = embed?.let {
    ArticleDetailViewItem.EmbeddedItem(
        id = id,
        html = HtmlHelper.convertInlineLinkToHtml(links, it.html),
        consent = consentType
    )
}

/**
 * Unlike the inline embed, the HTML is used without link conversion, and the metadata source URL
 * is a fixed constant.
 */
internal fun ContentElement.toFullScreenEmbeddedContent(
    onFullScreenWebViewClick: (url: String) -> Unit
) = embed?.html?.let {
    ArticleDetailViewItem.FullScreenEmbeddedItem(
        id = id,
        html = it,
        metadataSourceUrl = "https://publisher.example",
        onFullScreenWebViewClick = onFullScreenWebViewClick
    )
}

/**
 * Each bullet's id is its element's hashCode, so two bullets with equal content get the same id.
 */
internal fun ContentElement.toBulletListItem(links: List<Link>?): ArticleDetailViewItem.BulletPointsItem? =
    bulletPoints?.let { nonNullBulletPoints ->
        ArticleDetailViewItem.BulletPointsItem(
            id = id,
            items = nonNullBulletPoints.content.map {
                ArticleListElementsViewItem.BulletItem(
                    id = it.hashCode(),
                    html = HtmlHelper.convertInlineLinkToHtml(links, it.html)
                )
            }
        )
    }

/**
 * itemNumber is the 1-based position as text, so the third entry gets "3"; ids come from hashCode
 * as with bullets.
 */
internal fun ContentElement.toNumberListItem(links: List<Link>?): ArticleDetailViewItem.NumberedListItem? =
    numberedList?.let { nonNullNumberList ->
        ArticleDetailViewItem.NumberedListItem(
            id = id,
            items = nonNullNumberList.content.mapIndexed { index, listElement ->
                ArticleListElementsViewItem.NumberedItem(
                    id = listElement.hashCode(),
                    html = HtmlHelper.convertInlineLinkToHtml(links, listElement.html),
                    itemNumber = (index + 1).toString()
                )
            }
        )
    }

/**
 * The first media URL is used as the episode id. The podcastEpisode LiveData starts empty, and the
 * suspend loader is stored for the item to call later.
 */
internal fun ContentElement.toPodcastItem(
    loadPodcastEpisode: suspend (episodeId: String) -> PodcastEpisode
): ArticleDetailViewItem.PodcastItem? {
    return media?.firstOrNull()?.url?.let { nonNullUrl ->
        ArticleDetailViewItem.PodcastItem(
            id = id,
            episodeId = nonNullUrl,
            podcastEpisode = MutableLiveData(),
            loadPodcastEpisode = loadPodcastEpisode
        )
    }
}

/**
 * Null when accordion is null; the accordion entity is passed on unchanged.
 */
internal fun ContentElement.toAccordionItem(): ArticleDetailViewItem.AccordionItem? =
    accordion?.let {
        ArticleDetailViewItem.AccordionItem(
            id = id,
            accordion = it
        )
    }

/**
 * Info items never set media or umbrellaLine, and teaser details below never set embed, so the two
 * fill the same view type with complementary fields.
 */
internal fun InfoItem.toInfoCollectionItem(): ArticleInfoCollectionItem {
    return ArticleInfoCollectionItem(
        title = title,
        text = text,
        embed = embed,
        media = null,
        umbrellaLine = null
    )
}

internal fun TeaserDetail.toInfoCollectionItem(): ArticleInfoCollectionItem {
    return ArticleInfoCollectionItem(
        title = title,
        text = text,
        embed = null,
        media = media,
        umbrellaLine = umbrellaLine
    )
}

/**
 * Takes the snippet held by the teaser content and delegates to the ArticleSnippet mapping.
 */
internal fun TeaserArticleContent.toRelatedArticleItem(): ArticleRelatedViewItem {
    return articleSnipped.toRelatedArticleItem()
}

/**
 * createdAt is parsed from an ISO 8601 string to milliseconds, then formatted as day-month-year
 * for display.
 */
internal fun Comment.toCommentItem(): CommentItem {
    // An empty user gives empty initials; otherwise only the
    // first character is kept and uppercased, so "anna" gives "A".
    return CommentItem(
        id = id,
        userInitialLetters = user.take(1).uppercase(),
        userName = user,
        createdAt = DateHelper.convertMillisToDayMonthYear(
            DateHelper.convertFullIso8601SecondsToLong(createdAt)
        ),
        text = text
    )
}

/**
 * Shared message for the three text converters, so their skipped-item warnings read alike.
 */
private fun getHtmlMissingErrorText(id: Int) =
    "needed attribute html is missing for contentElementId $id -> item is skipped"
