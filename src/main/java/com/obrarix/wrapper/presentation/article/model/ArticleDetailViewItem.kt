/*
 * Defines the row models for an article detail screen as one sealed hierarchy, with each subtype
 * carrying an id and the data for one kind of row. Rows that react to taps hold callbacks passed
 * in at construction, and their helper methods decide whether and with what arguments to call
 * them. The header and media rows apply the same source or credit rule to their first media entry,
 * and both delegate the video check to the shared isMediaVideo on the base class.
 * InfoCollectionItem and PodcastItem hold MutableLiveData that observers read and that is updated
 * after the item is built.
 */
package com.obrarix.wrapper.presentation.article.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.obrarix.wrapper.entities.article.Accordion
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.article.ContentType
import com.obrarix.wrapper.entities.article.Header
import com.obrarix.wrapper.entities.article.MediaInfo
import com.obrarix.wrapper.entities.article.TeaserDetail
import com.obrarix.wrapper.entities.consent.ConsentType
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.MediaType
import com.obrarix.wrapper.entities.feed.PodcastEpisode
import com.obrarix.wrapper.entities.helper.DateHelper
import com.obrarix.wrapper.presentation.FormatTextHelper
import com.obrarix.wrapper.presentation.R
import java.util.UUID
import kotlinx.coroutines.flow.StateFlow

sealed class ArticleDetailViewItem {
    /**
     * Several subtypes default this from a hash or a random UUID instead of taking it from the
     * caller.
     */
    abstract val id: Int

    /**
     * The id defaults to header.hashCode(), so two header items built from equal headers get the
     * same id unless one is passed explicitly.
     */
    data class HeaderItem(
        val header: Header,
        val isPromoted: Boolean,
        val accessType: AccessType,
        override val id: Int = header.hashCode(),
        val readingTime: StateFlow<Int>,
        val summaryText: String?,
        val onGalleryClick: (Boolean) -> Unit,
        val onWebViewClick: (String) -> Unit
    ) : ArticleDetailViewItem() {

        /**
         * Prefers updatedAt over publishedAt and returns null only when both are missing. When a
         * date is present, the localized clock string is appended after a single space.
         */
        fun getDateString(context: Context): String? {
            val calender = header.updatedAt ?: header.publishedAt

            return if (calender != null) {
                DateHelper.convertDateDayMonthYearsHoursMinutesString(calender) + " " + context.resources.getString(R.string.clock)
            } else {
                null
            }
        }

        /**
         * The callback fires whenever mediaList is non-null, even if it is empty, and receives
         * isPromoted.
         */
        fun navigateToGallery() {
            if (header.mediaList != null) {
                onGalleryClick(
                    isPromoted
                )
            }
        }

        /**
         * Nothing happens unless both embed and its html are non-null.
         */
        fun navigateToFullWebView() {
            header.embed?.html?.let {
                onWebViewClick(
                    it
                )
            }
        }

        /**
         * Is true in exactly the cases where getDateString returns a non-null value.
         */
        fun isDateAvailable(): Boolean {
            return (header.updatedAt != null) || (header.publishedAt != null)
        }

        /**
         * Only the first media entry's source and credit are formatted.
         */
        fun getImageSourceString(context: Context): String? {
            val mediaList = header.mediaList
            return if (!mediaList.isNullOrEmpty()) {
                FormatTextHelper.formatImageSourceString(
                    context,
                    mediaList.first().source,
                    mediaList.first().credit
                )
            } else {
                null
            }
        }

        /**
         * Is true when the first entry has a non-blank source, or failing that a non-blank credit.
         * For example, source "" with any non-blank credit gives true. A null or empty list gives
         * false, because the credit lookup yields null.
         */
        fun isImageSourceAvailable(): Boolean {
            val mediaList = header.mediaList
            return if (!mediaList.isNullOrEmpty() && !header.mediaList?.firstOrNull()?.source.isNullOrBlank()) {
                true
            } else !header.mediaList?.firstOrNull()?.credit.isNullOrBlank()
        }

        fun getAuthorsString(): String? {
            // Joins author names with ", ", so two authors come out as "first, second". Returns
            // null when there are no authors.
            return if (!isAuthorAvailable()) null else header.authors.joinToString(", ") { author -> author.name }
        }

        fun isAuthorAvailable(): Boolean {
            return header.authors.isNotEmpty()
        }

        /**
         * A null or empty list gives false. Otherwise the base class check on the first entry
         * decides.
         */
        fun isMediaVideo(): Boolean {
            val mediaList = header.mediaList
            return if (mediaList != null && mediaList.isNotEmpty()) {
                return isMediaVideo(mediaList)
            } else false
        }
    }

    data class ContentItemMediaOrGallery(
        override val id: Int,
        val contentType: ContentType,
        val mediaInfo: MediaInfo?,
        val mediaList: List<ArticleMedia>,
        val onGalleryClick: (Int, Boolean) -> Unit,
        val isPromoted: Boolean
    ) : ArticleDetailViewItem() {

        fun getImageSourceString(context: Context): String? {
            return if (mediaList.isNotEmpty()) {
                FormatTextHelper.formatImageSourceString(
                    context,
                    mediaList.first().source,
                    mediaList.first().credit
                )
            } else {
                null
            }
        }

        fun isImageSourceAvailable(): Boolean {
            // Uses the same source-then-credit rule as HeaderItem. The null check on this non-null
            // list only guards against emptiness.
            return if (!mediaList.isNullOrEmpty() && !mediaList.first().source.isNullOrBlank()) {
                true
            } else !mediaList.firstOrNull()?.credit.isNullOrBlank()
        }

        fun navigateToGallery() {
            onGalleryClick(
                id,
                isPromoted
            )
        }

        fun isMediaVideo(): Boolean {
            return isMediaVideo(mediaList)
        }
    }

    data class ContentAdItem(
        override val id: Int,
        val multiSize: Boolean
    ) : ArticleDetailViewItem()

    data class ContentAdNativeItem(
        override val id: Int,
        val hideSecondDivider: Boolean,
        val isPaidUser: Boolean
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

    data class FullScreenEmbeddedItem(
        override val id: Int,
        val html: String,
        val webViewBaseUrl: String,
        val onFullScreenWebViewClick: (String) -> Unit
    ) : ArticleDetailViewItem() {
        fun navigateToWebView() {
            onFullScreenWebViewClick(html)
        }
    }

    data class BulletPointsItem(
        override val id: Int,
        val htmlBullets: List<ArticleListElementsViewItem>
    ) : ArticleDetailViewItem()

    data class NumberedListItem(
        override val id: Int,
        val htmlList: List<ArticleListElementsViewItem>
    ) : ArticleDetailViewItem()

    data class InfoBoxItem(
        override val id: Int,
        val title: String?,
        val text: String
    ) : ArticleDetailViewItem()

    data class EmbeddedItem(
        override val id: Int,
        val html: String?,
        val consentType: ConsentType
    ) : ArticleDetailViewItem()

    /**
     * The id defaults to the list's hash, so equal related lists yield equal ids.
     */
    data class RelatedArticlesItem(val relatedViewItem: List<ArticleRelatedViewItem>, override val id: Int = relatedViewItem.hashCode()) :
        ArticleDetailViewItem()

    data class DisclaimerItem(override val id: Int) : ArticleDetailViewItem()

    data class AuthorAbbreviationItem(override val id: Int, val authorAbbreviation: String) :
        ArticleDetailViewItem()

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

    data class TaboolaItem(
        override val id: Int = UUID.randomUUID().hashCode()
    ) : ArticleDetailViewItem()

    data class CommentSectionItem(
        override val id: Int,
        val enabled: Boolean
    ) : ArticleDetailViewItem()

    data class PodcastItem(
        override val id: Int,
        val url: String,
        var podcastEpisode: MutableLiveData<PodcastEpisode?>,
        val loadPodcastEpisode: suspend (String) -> PodcastEpisode
    ) : ArticleDetailViewItem() {

        // Sets value only after the suspend loader returns, and LiveData allows setValue only on
        // the main thread. If the loader throws, the exception propagates and the previous value
        // is kept.
        suspend fun loadPodcast() {
            podcastEpisode.value = loadPodcastEpisode(url)
        }
    }

    /**
     * Only the first entry is checked: it counts as video when its url is non-blank and its type
     * is GLOMEX or YOUTUBE. An empty list gives false.
     */
    fun isMediaVideo(mediaList: List<ArticleMedia>): Boolean {
        val article = mediaList.firstOrNull()
        return if (article != null) {
            !article.url.isNullOrBlank() && (article.mediaType == MediaType.GLOMEX || article.mediaType == MediaType.YOUTUBE)
        } else false
    }
}
