/*
 * Models each row of an article detail list as one sealed type that carries an id and the data
 * that row needs. Rows that react to taps hold callbacks supplied by their creator, and their
 * helper methods either turn header or media data into display text or invoke those callbacks with
 * the row's own values. InfoCollectionItem and PodcastItem hold mutable LiveData, so their state
 * can change after the row is built without replacing it. One shared extension decides whether a
 * media list starts with a playable video.
 */
package com.obrarix.wrapper.article.state.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.helper.FormatTextHelper
import com.obrarix.wrapper.entities.article.Accordion
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.article.ContentType
import com.obrarix.wrapper.entities.article.Header
import com.obrarix.wrapper.entities.article.MediaInfo
import com.obrarix.wrapper.entities.article.TeaserDetail
import com.obrarix.wrapper.entities.consent.ConsentType
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.AudioInfo
import com.obrarix.wrapper.entities.feed.MediaType
import com.obrarix.wrapper.entities.helper.DateHelper
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import kotlinx.coroutines.flow.StateFlow

sealed class ArticleDetailViewItem {

    /**
     * HeaderItem and RelatedArticlesItem default this to the hashCode of their content, so two
     * rows with equal content get equal ids; every other row must be given one.
     */
    abstract val id: Int

    data class HeaderItem(
        val header: Header,
        val isPromoted: Boolean,
        val accessType: AccessType,
        override val id: Int = header.hashCode(),
        val readingTime: StateFlow<Int>,
        val summaryText: String?,
        val onGalleryClick: (isPromoted: Boolean) -> Unit,
        val onWebViewClick: (html: String) -> Unit,
    ): ArticleDetailViewItem() {

        fun getImageSourceString(context: Context): String? {
            // Yields null both when the list is null and when it is empty; only the first media's
            // source and credit are formatted.
            return header.mediaList?.let { mediaList ->
                if (mediaList.isNotEmpty()) {
                    FormatTextHelper.formatImageSourceString(context, mediaList.first().source, mediaList.first().credit)
                } else null
            }
        }
        fun isImageSourceAvailable(): Boolean {
            // True when the first media has a non-blank source or a non-blank credit; a null or
            // empty list gives false through the safe calls.
            return (!(header.mediaList?.firstOrNull()?.source).isNullOrBlank() || !(header.mediaList?.firstOrNull()?.credit).isNullOrBlank())
        }

        fun getAuthorsString(): String? {
            return if (isAuthorAvailable()) {
                // Joins names with a comma and space, for example two authors named A and B give
                // "A, B".
                header.authors.joinToString(", ") { author -> author.name }
            } else {
                null
            }
        }
        fun getDateString(context: Context): String? {
            // updatedAt wins over publishedAt when both are set; the formatted date is followed by
            // a space and the localized clock string.
            return (header.updatedAt ?: header.publishedAt)?.let { date ->
                DateHelper.convertDateDayMonthYearsHoursMinutesString(date) + " ${context.resources.getString(R.string.clock)}"
            }
        }
        fun isAuthorAvailable(): Boolean {
            return !header.authors.isNullOrEmpty()
        }
        fun isDateAvailable(): Boolean {
            return header.updatedAt != null || header.publishedAt != null
        }
        fun isMediaVideo(): Boolean {
            // Returns false for a null or empty list without calling the extension.
            header.mediaList?.let {
                if (it.isNotEmpty()) {
                    return it.isMediaVideo()
                }
            }
            return false
        }
        fun navigateToGallery() {
            // Fires whenever mediaList is non-null, even if it is empty, passing the row's
            // isPromoted flag.
            header.mediaList?.let { onGalleryClick(isPromoted) }
        }
        fun navigateToFullWebView() {
            val html = header.embed?.html
            // Without embed html this method does nothing, so no callback runs.
            if(html != null){
                onWebViewClick(html)
            }
        }
    }

    data class AuthorAbbreviationItem(
        override val id: Int,
        val authorAbbreviation: String
    ) : ArticleDetailViewItem()

    data class ContentItemText(
        override val id: Int,
        val length: Int,
        val html: String
    ) : ArticleDetailViewItem()

    data class ContentItemTextInterviewQuestion(
        override val id: Int,
        val html: String
    ) : ArticleDetailViewItem()

    data class ContentItemTextInterviewAnswer(
        override val id: Int,
        val html: String,
        val isLastAnswerQuestionForInterview: Boolean
    ) : ArticleDetailViewItem()

    /**
     * Gallery clicks report this row's own id together with isPromoted, letting the receiver tell
     * rows apart.
     */
    data class ContentItemMediaOrGallery(
        override val id: Int,
        val contentType: ContentType,
        val mediaInfo: MediaInfo?,
        val mediaList: List<ArticleMedia>,
        val onGalleryClick: (Int, isPromoted: Boolean) -> Unit,
        val isPromoted: Boolean
    ) : ArticleDetailViewItem() {
        fun getImageSourceString(context: Context): String? {
            return if (mediaList.isNotEmpty()) {
                FormatTextHelper.formatImageSourceString(context, mediaList.first().source, mediaList.first().credit)
            } else {
                null
            }
        }

        fun isImageSourceAvailable(): Boolean {
            // Because && binds tighter than ||, this reads as (non-empty list and non-blank
            // source) or non-blank credit; firstOrNull keeps the credit check from throwing on an
            // empty list.
            return ( mediaList.isNotEmpty() && !mediaList.first().source.isNullOrBlank() || !(mediaList.firstOrNull()?.credit).isNullOrBlank() )
        }

        fun navigateToGallery() {
            onGalleryClick(id, isPromoted)
        }

        fun isMediaVideo(): Boolean {
            return mediaList.isMediaVideo()
        }
    }

    data class InfoBoxItem(
        override val id: Int,
        val title: String?,
        val text: String
    ) : ArticleDetailViewItem()

    data class BulletPointsItem(
        override val id: Int,
        val htmlBullets: List<ArticleListElementsViewItem>
    ) : ArticleDetailViewItem()

    data class NumberedListItem(
        override val id: Int,
        val htmlList: List<ArticleListElementsViewItem>
    ) : ArticleDetailViewItem()

    /**
     * maxDisplayPosition is one more than maxPosition when a teaser is present, for example
     * maxPosition 3 with a teaser gives 4, and equals maxPosition otherwise.
     */
    data class InfoCollectionItem(
        override val id: Int,
        val teaserDetail: TeaserDetail?,
        val collectionItems: List<ArticleInfoCollectionItem>,
        val position: MutableLiveData<Int>,
        val maxPosition: Int,
        val maxDisplayPosition: Int = if (teaserDetail != null) maxPosition + 1 else maxPosition
    ) : ArticleDetailViewItem()

    data class AccordionItem(
        override val id: Int,
        val accordion: Accordion
    ) : ArticleDetailViewItem()

    data class EmbeddedItem(
        override val id: Int,
        val html: String?,
        val consentType: ConsentType
    ) : ArticleDetailViewItem()

    data class FullScreenEmbeddedItem(
        override val id: Int,
        val html: String,
        val webViewBaseUrl: String,
        val onFullScreenWebViewClick: (html: String) -> Unit,
    ) : ArticleDetailViewItem() {
        fun navigateToWebView() {
            onFullScreenWebViewClick(html)
        }
    }

    /**
     * isDone is a var in the primary constructor, so changing it also changes this item's equals
     * and hashCode.
     */
    data class TrackingItem(
        override val id: Int,
        val trackingEvent: TrackingEvent,
        var isDone: Boolean = false,
    ) : ArticleDetailViewItem()

    data class RelatedArticlesItem(
        val relatedViewItem: List<ArticleRelatedViewItem>,
        override val id: Int = relatedViewItem.hashCode()
    ) : ArticleDetailViewItem()

    data class ContentAdItem(
        override val id: Int,
        val multiSize: Boolean
    ) : ArticleDetailViewItem()

    data class ContentAdNativeItem(
        override val id: Int,
        val hideSecondDivider: Boolean,
        val isPaidUser: Boolean
    ) : ArticleDetailViewItem()

    data class DisclaimerItem(
        override val id: Int,
    ) : ArticleDetailViewItem()

    /**
     * podcastEpisode starts as whatever LiveData the creator passes and is filled later by
     * loadPodcast.
     */
    data class PodcastItem(
        override val id: Int,
        val url: String,
        var podcastEpisode: MutableLiveData<AudioInfo.PodcastEpisode>,
        val loadPodcastEpisode: suspend (String) -> AudioInfo.PodcastEpisode?
    ) : ArticleDetailViewItem() {
        suspend fun loadPodcast() {
            // Assigning value uses LiveData.setValue, which must run on the main thread; a null
            // result from the loader is stored as is.
            podcastEpisode.value = loadPodcastEpisode(url)
        }
    }

    data class CommentSectionItem(
        override val id: Int,
        val enabled: Boolean,
    ) : ArticleDetailViewItem()

    /**
     * Declared inside the sealed class, so this extension is only callable from within
     * ArticleDetailViewItem and its subclasses.
     */
    fun List<ArticleMedia>.isMediaVideo(): Boolean {
        this.getOrNull(0)?.let { mediaItem ->
            mediaItem.url?.let {
                if (it.isNotBlank()) {
                    // Only the first item decides: it needs a non-blank url and a GLOMEX or
                    // YOUTUBE type; an empty list, a null or blank url, or any other type falls
                    // through to false.
                    return mediaItem.mediaType == MediaType.GLOMEX ||
                            mediaItem.mediaType == MediaType.YOUTUBE
                }
            }
        }
        return false
    }
}
