/*
 * Defines the sealed tree of immutable row models a feed renders: article teasers in large, medium
 * and small sizes, web embeds, ads, comments, banners, breaking news, search results and
 * personalised modules. Sections, sliders, galleries and the top-topics row hold child
 * FeedViewItem lists, so a feed is a tree. Personalised rows expose their state through the shared
 * viewModel property. isTopNavigationItem sorts the variants into two groups, and isItemVideoMedia
 * decides whether a teaser's first media entry is a playable video.
 */
package com.obrarix.wrapper.feed

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan

import androidx.lifecycle.ViewModel

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.helper.StringHelper
import com.obrarix.wrapper.entities.EmbedType
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.feed.LinkType
import com.obrarix.wrapper.entities.feed.MediaType
import com.obrarix.wrapper.entities.feed.TeaserColorScheme
import com.obrarix.wrapper.entities.feed.TeaserMediaType
import com.obrarix.wrapper.entities.feed.TeaserSize
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserMainTopicContent
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserVideoModuleContent
import com.obrarix.wrapper.feed.state.ForMeAlertsViewModel
import com.obrarix.wrapper.feed.state.ForMeDistrictViewModel
import com.obrarix.wrapper.feed.state.ForMeEnjoyViewModel
import com.obrarix.wrapper.feed.state.ForMeEventsViewModel
import com.obrarix.wrapper.feed.state.ForMeFootballClubViewModel
import com.obrarix.wrapper.feed.state.ForMeLocalSportsViewModel
import com.obrarix.wrapper.feed.state.ForMeLocationViewModel
import com.obrarix.wrapper.feed.state.ForMeMoviesVewModel
import com.obrarix.wrapper.feed.state.ForMePodcastViewModel
import com.obrarix.wrapper.feed.state.ForMeTopicsViewModel
import com.obrarix.wrapper.feed.state.ForMeTrafficViewModel
import com.obrarix.wrapper.feed.state.ForMeTripsViewModel
import com.obrarix.wrapper.feed.state.weather.ForMeWeatherViewModel

/**
 * Every subtype is declared inside this class, so a when over FeedViewItem sees the complete set
 * of row kinds.
 */
sealed class FeedViewItem {
    /**
     * Data-class equality and hashCode include id along with every other constructor field, so two
     * rows with the same id but a changed title are not equal.
     */
    abstract val id: String

    /**
     * Stays null for every variant except the personalised data classes that override it with
     * their own ViewModel type; LoadingFeedItem keeps the null default.
     */
    open val viewModel: ViewModel? = null

    /**
     * indexPageId may be null, and feedItems can hold any FeedViewItem, including further
     * containers.
     */
    data class SectionItem(
        override val id: String,
        val title: String,
        val indexPageId: Int?,
        val feedItems: List<FeedViewItem>
    ) : FeedViewItem()

    data class LargeOrMediumFeedItem(
        override val id: String,
        val articleId: Int,
        val articleType: ArticleType?,
        val title: String,
        val kicker: String,
        val accessType: AccessType,
        val intro: String?,
        val location: String?,
        val teaserMediaType: TeaserMediaType,
        val teaserSize: TeaserSize,
        val media: List<ArticleMedia>,
        val commentsCount: Int?,
        val marker: String?,
        val isPromoted: Boolean,
    ) : FeedViewItem() {
        /**
         * Only the first media entry is checked: an empty list gives null and so false, and a list
         * whose first entry is an image is not video even if a later entry is.
         */
        val isMediaVideo : Boolean get() {
            val media = this.media.firstOrNull()
            return isItemVideoMedia(media)
        }

        /**
         * Builds a fresh builder on every call. LG teasers get a large style and every other
         * teaser size gets the medium one; within each, a marker that StringHelper treats as a
         * comment selects the italic variant. For example, teaserSize LG with a comment marker
         * gives FeedLargeTitleItalic.
         */
        fun getStyledTitleText(context: Context): SpannableStringBuilder {
            val isComment = StringHelper.isComment(context, marker)
            val titleAppearanceSpan: TextAppearanceSpan

            // depending on the teaserSize use a different title style with the italic
            // appearance if we are dealing with a comment
            if (teaserSize == TeaserSize.LG) {
                val style = if (isComment) R.style.FeedLargeTitleItalic else R.style.FeedLargeTitle
                titleAppearanceSpan =
                    TextAppearanceSpan(context, style)
            } else {
                val style = if (isComment) R.style.FeedMediumTitleItalic else R.style.FeedMediumTitle
                titleAppearanceSpan =
                    TextAppearanceSpan(context, style)
            }

            // The title text is copied into a new spannable, so the item's own title string is
            // never modified.
            val titleSpannable = SpannableStringBuilder(title)
            // The span covers the whole title from index 0 to its length; exclusive on both ends,
            // it does not extend to text later inserted at either edge.
            titleSpannable.setSpan(
                titleAppearanceSpan,
                0,
                title.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            return titleSpannable
        }
    }

    /**
     * Both html and url are nullable, and the id may point at an article or an index page, or be
     * null.
     */
    data class WebViewFeedItem(
        override val id: String,
        val articleOrIndexPageId: Int?,
        val html: String?,
        val url: String?,
        val embedType: EmbedType?,
    ) : FeedViewItem()

    /**
     * multiSize is only carried here; the ad itself is resolved by whatever renders this row.
     */
    data class AdWebFeedItem(
        override val id: String,
        val multiSize: Boolean
    ) : FeedViewItem()

    /**
     * Carries only the paid-user flag, so any decision based on it is made by the code that
     * renders the row.
     */
    data class AdNativeFeedItem(
        override val id: String,
        val isPaidUser: Boolean,
    ) : FeedViewItem()

    /**
     * image and authorImage default to null and may be omitted when constructing the item.
     */
    data class CommentFeedItem(
        override val id: String,
        val articleId: Int,
        val title: String,
        val accessType: AccessType,
        val authorName: String,
        val image: ArticleMedia? = null,
        val authorImage: ArticleMedia? = null,
    ) : FeedViewItem()

    /**
     * Has no teaserSize or intro, unlike the large/medium teaser; alwaysDarkColors is a flag for
     * rendering the item in dark colours.
     */
    data class SmallFeedItem(
        override val id: String,
        val articleId: Int,
        val articleType: ArticleType?,
        val title: String,
        val kicker: String,
        val accessType: AccessType,
        val teaserMediaType: TeaserMediaType,
        val media: List<ArticleMedia>,
        val alwaysDarkColors: Boolean,
        val marker: String?,
        val isPromoted: Boolean,
    ) : FeedViewItem() {
        /**
         * Same rule as the large/medium teaser: only the first media entry counts, and an empty
         * list is never video.
         */
        val isMediaVideo : Boolean get() {
            val media = this.media.firstOrNull()
            return isItemVideoMedia(media)
        }
    }

    /**
     * Unlike the other teasers, almost every field here is nullable, including articleId and
     * media; only id, accessType and isPromoted must be present.
     */
    data class SliderItem(
        override val id: String,
        val articleId: Int?,
        val articleType: ArticleType?,
        val title: String?,
        val kicker: String?,
        val teaserMediaType: TeaserMediaType?,
        val teaserSize: TeaserSize?,
        val media: List<ArticleMedia>?,
        val accessType: AccessType,
        val isPromoted: Boolean,
    ) : FeedViewItem()

    /**
     * sizeBeforeTruncation is stored independently of feedItems, so feedItems.size may be smaller
     * than it.
     */
    data class ImageGalleryItem(
        override val id: String,
        val feedItems: List<FeedViewItem>,
        val sizeBeforeTruncation: Int,
    ) : FeedViewItem()

    /**
     * Same shape as the image gallery; the stored size and the list length can differ.
     */
    data class VideoGalleryItem(
        override val id: String,
        val feedItems: List<FeedViewItem>,
        val sizeBeforeTruncation: Int,
    ) : FeedViewItem()

    /**
     * Wraps the module content as one object instead of child rows, plus the separately stored
     * size.
     */
    data class VideoModuleItem(
        override val id: String,
        val videoModuleContent: TeaserVideoModuleContent,
        val sizeBeforeTruncation: Int,
    ) : FeedViewItem()

    /**
     * Only title, roofline and text are required; link, media, link text and colour scheme may all
     * be absent.
     */
    data class BannerFeedItem(
        override val id: String,
        val title: String,
        val roofline: String,
        val text: String,
        val linkType: LinkType?,
        val media: ArticleMedia?,
        val linkText: String?,
        val colorScheme: TeaserColorScheme?,
    ) : FeedViewItem()

    data class MediaStripItem(
        override val id: String,
        val articleId: Int,
        val articleType: ArticleType?,
        val title: String,
        val kicker: String,
        val accessType: AccessType,
        val image: ArticleMedia? = null,
        val colorScheme: TeaserColorScheme?,
        val marker: String?,
    ) : FeedViewItem()

    /**
     * indexId and colorScheme are nullable, and the children are plain FeedViewItem values, not
     * restricted to MediaStripItem.
     */
    data class MediaStripSliderItem(
        override val id: String,
        val title: String,
        val indexId: Int?,
        val feedItems: List<FeedViewItem>,
        val colorScheme: TeaserColorScheme?,
    ) : FeedViewItem()

    data class TopThemenItem(
        override val id: String,
        val title: String,
        val feedItems: List<FeedViewItem>,
    ) : FeedViewItem()

    /**
     * minutesSincePublish is a Long count of minutes.
     */
    data class BreakingNewsItem(
        override val id: String,
        val articleId: Int,
        val title: String,
        val minutesSincePublish: Long,
    ) : FeedViewItem()

    data class DisclaimerFeedItem(
        override val id: String,
    ) : FeedViewItem()

    /**
     * Holds MostReadViewItem entries, not FeedViewItem rows.
     */
    data class MostReadFeedItem(
        override val id: String,
        val mostReadItems: List<MostReadViewItem>,
    ) : FeedViewItem()

    data class SearchResultFeedItem(
        override val id: String,
        val articleId: Int,
        val title: String,
        val kicker: String,
        val date: String,
        val accessType: AccessType,
    ) : FeedViewItem()

    data class MainTopicFeedItem(
        override val id: String,
        val teaserMainTopicContent: TeaserMainTopicContent,
        val colorScheme: TeaserColorScheme?,
    ) : FeedViewItem()

    /**
     * Nested sealed parent of the personalised rows; isTopNavigationItem matches it as a whole, so
     * any new subtype is automatically treated as a top-navigation row.
     */
    sealed class ForMeFeedViewItem : FeedViewItem()

    data class LoadingFeedItem(
        override val id: String,
    ) : ForMeFeedViewItem()

    data class ForMeWeatherFeedItem(
        override val id: String,
        override val viewModel: ForMeWeatherViewModel
    ) : ForMeFeedViewItem()

    data class ForMeTrafficFeedItem(
        override val id: String,
        override val viewModel: ForMeTrafficViewModel
    ) : ForMeFeedViewItem()

    data class ForMeEventFeedItem(
        override val id: String,
        override val viewModel: ForMeEventsViewModel
    ) : ForMeFeedViewItem()

    data class ForMeLocationFeedItem(
        override val id: String,
        override val viewModel: ForMeLocationViewModel
    ) : ForMeFeedViewItem()

    data class ForMeFootballClubFeedItem(
        override val id: String,
        override val viewModel: ForMeFootballClubViewModel
    ) : ForMeFeedViewItem()

    data class ForMeAlertsFeedItem(
        override val id: String,
        override val viewModel: ForMeAlertsViewModel
    ) : ForMeFeedViewItem()

    data class ForMeTripsFeedItem(
        override val id: String,
        override val viewModel: ForMeTripsViewModel
    ) : ForMeFeedViewItem()

    data class ForMeLocalSportsFeedItem(
        override val id: String,
        override val viewModel: ForMeLocalSportsViewModel
    ) : ForMeFeedViewItem()

    data class ForMeDistrictFeedItem(
        override val id: String,
        override val viewModel: ForMeDistrictViewModel
    ) : ForMeFeedViewItem()

    data class ForMeTopicFeedItem(
        override val id: String,
        override val viewModel: ForMeTopicsViewModel
    ) : ForMeFeedViewItem()

    data class ForMeEnjoyFeedItem(
        override val id: String,
        override val viewModel: ForMeEnjoyViewModel
    ) : ForMeFeedViewItem()

    data class ForMePodcastFeedItem(
        override val id: String,
        override val viewModel: ForMePodcastViewModel
    ) : ForMeFeedViewItem()

    data class ForMeMoviesFeedItem(
        override val id: String,
        override val viewModel: ForMeMoviesVewModel
    ) : ForMeFeedViewItem()

    /**
     * Returns true for the eight listed container and strip types and for every ForMeFeedViewItem,
     * including LoadingFeedItem; all other rows, such as LargeOrMediumFeedItem, AdWebFeedItem or
     * BreakingNewsItem, fall to the else branch and return false.
     */
    val isTopNavigationItem: Boolean get() {
        return when (this) {
            is SectionItem,
            is VideoModuleItem,
            is VideoGalleryItem,
            is ImageGalleryItem,
            is MediaStripItem,
            is MediaStripSliderItem,
            is SliderItem,
            is TopThemenItem,

            is ForMeFeedViewItem -> true
            else -> false
        }
    }

    /**
     * Declared on the base class, so any row can call it, although only the two teaser types use
     * it here. A null media entry or a null or blank url returns false before the type is looked
     * at; otherwise only GLOMEX and YOUTUBE count as video, so any other media type with a valid
     * url returns false.
     */
    fun isItemVideoMedia(media: ArticleMedia?): Boolean {
        if (media == null || media.url.isNullOrBlank()) {
            return false;
        }
        return media.mediaType == MediaType.GLOMEX || media.mediaType == MediaType.YOUTUBE
    }
}
