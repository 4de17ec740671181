/*
 * Renders a mixed news feed in a RecyclerView through ListAdapter. getItemViewType maps each
 * FeedViewItem subtype to a FeedTypes ordinal, onCreateViewHolder inflates the matching binding
 * into a holder tagged with that FeedTypes value, and onBindViewHolder switches on the tag and
 * hands the item at the position to a binder. Several binders attach nested adapters, including
 * new FeedItemAdapter instances for sliders, sections and top topics. All instances share one
 * companion map of article ids: submitList fills it, IdHelper.filterIds and the For-Me search
 * binding read it, and clearArticleIds empties it for every instance at once. For-Me rows bind
 * view models against the parent lifecycle, and video modules collect a Flow in that lifecycle's
 * scope.
 */
package com.obrarix.wrapper.feed

import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obrarix.wrapper.common.MediaGalleryHolder
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.bindingadapter.ImageViewBindings.loadImageResized
import com.obrarix.wrapper.common.bindingadapter.WebViewBindings.loadContentFromHtml
import com.obrarix.wrapper.common.bindingadapter.WebViewBindings.loadHtmlWithBaseURL
import com.obrarix.wrapper.common.command.observeCommand
import com.obrarix.wrapper.common.components.chip.ScrollingChips
import com.obrarix.wrapper.common.components.text.SectionTitle
import com.obrarix.wrapper.common.helper.ColorHelper
import com.obrarix.wrapper.common.helper.SnackBarHelper
import com.obrarix.wrapper.common.recyclerview.RecyclerViewHelper
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.entities.EmbedType
import com.obrarix.wrapper.entities.GlomexVideo
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.feed.LinkType
import com.obrarix.wrapper.feed.components.Banner
import com.obrarix.wrapper.feed.databinding.ItemBreakingNewsBinding
import com.obrarix.wrapper.feed.databinding.ItemComposeBinding
import com.obrarix.wrapper.feed.databinding.ItemFeedAdBinding
import com.obrarix.wrapper.feed.databinding.ItemFeedAdNativeBinding
import com.obrarix.wrapper.feed.databinding.ItemFeedCommentBinding
import com.obrarix.wrapper.feed.databinding.ItemFeedDisclaimerBinding
import com.obrarix.wrapper.feed.databinding.ItemFeedForMeComposeBinding
import com.obrarix.wrapper.feed.databinding.ItemFeedForMePodcastBinding
import com.obrarix.wrapper.feed.databinding.ItemFeedForMeSearchBinding
import com.obrarix.wrapper.feed.databinding.ItemFeedForMeYesNoBinding
import com.obrarix.wrapper.feed.databinding.ItemFeedLargeBinding
import com.obrarix.wrapper.feed.databinding.ItemFeedMediaStripSliderBinding
import com.obrarix.wrapper.feed.databinding.ItemFeedMostReadBinding
import com.obrarix.wrapper.feed.databinding.ItemFeedSectionBinding
import com.obrarix.wrapper.feed.databinding.ItemFeedSliderItemBinding
import com.obrarix.wrapper.feed.databinding.ItemFeedSmallBinding
import com.obrarix.wrapper.feed.databinding.ItemFeedWebViewBinding
import com.obrarix.wrapper.feed.databinding.ItemLoadingBinding
import com.obrarix.wrapper.feed.databinding.ItemMediaGalleryBinding
import com.obrarix.wrapper.feed.databinding.ItemMediaStripBinding
import com.obrarix.wrapper.feed.databinding.ItemSearchResultBinding
import com.obrarix.wrapper.feed.extensions.binding.bindAd
import com.obrarix.wrapper.feed.extensions.binding.bindAdNative
import com.obrarix.wrapper.feed.extensions.binding.bindPodcastForMe
import com.obrarix.wrapper.feed.extensions.binding.bindSearchForMe
import com.obrarix.wrapper.feed.extensions.binding.bindYesNo
import com.obrarix.wrapper.feed.forme.search.ForMeSearch
import com.obrarix.wrapper.feed.helper.IdHelper
import com.obrarix.wrapper.feed.mappers.toGalleryItems
import com.obrarix.wrapper.feed.screen.MainTopic
import com.obrarix.wrapper.feed.state.ForMeAlertsViewModel
import com.obrarix.wrapper.feed.state.ForMeDistrictViewModel
import com.obrarix.wrapper.feed.state.ForMeEnjoyViewModel
import com.obrarix.wrapper.feed.state.ForMeEventsViewModel
import com.obrarix.wrapper.feed.state.ForMeFootballClubViewModel
import com.obrarix.wrapper.feed.state.ForMeLocalSportsViewModel
import com.obrarix.wrapper.feed.state.ForMeLocationViewModel
import com.obrarix.wrapper.feed.state.ForMeMoviesVewModel
import com.obrarix.wrapper.feed.state.ForMeSearchViewModel
import com.obrarix.wrapper.feed.state.ForMeTopicsViewModel
import com.obrarix.wrapper.feed.state.ForMeTrafficViewModel
import com.obrarix.wrapper.feed.state.ForMeTripsViewModel
import com.obrarix.wrapper.feed.state.ForMeViewModel
import com.obrarix.wrapper.feed.state.weather.ForMeWeatherViewModel
import kotlin.reflect.KFunction2
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

/**
 * The adapter keeps these callbacks for its whole life and copies them into the nested
 * FeedItemAdapter instances it builds for slider, section and top-topic rows. Those nested copies
 * always get null for onSectionClick and onBannerButtonClick. parentLifecycleOwner scopes the
 * For-Me observers and the video-module coroutine. When getGlomexVideos is null, video-module rows
 * are never given a list.
 */
class FeedItemAdapter(
    private val parentLifecycleOwner: LifecycleOwner,
    private val useGlobalArticleFilter: Boolean,
    private val mediaGalleryHolder: MediaGalleryHolder? = null,
    private val onArticleClick: (Int) -> Unit,
    private val onBannerButtonClick: ((LinkType) -> Unit)? = null,
    private val onSectionClick: ((Int, String, Boolean) -> Unit)? = null,
    private val onAdLoaded: () -> Unit,
    private val getGlomexVideos: KFunction2<String, String, Flow<AppResult<List<GlomexVideo>>>>?
) : ListAdapter<FeedViewItem, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * The article ids are recorded before the list reaches ListAdapter. Rows bound afterwards in
     * this or any other FeedItemAdapter can then filter against ids that are already registered,
     * even while the diff is still running.
     */
    override fun submitList(list: List<FeedViewItem>?) {
        if (useGlobalArticleFilter) {
            // A null list registers nothing, because forEach is skipped.
            list?.forEach {
                // Items for which IdHelper yields no id are skipped. The stored value is always
                // null here. A repeated id overwrites its own key, so the same article arriving in
                // several lists ends up as one entry.
                IdHelper.getArticleIdFromItem(it)?.let { id ->
                    articleIds[id] = null
                }
            }
        }
        // This method only ever adds ids. Resubmitting a shorter list, or null, leaves earlier ids
        // in the map until clearArticleIds runs. A null list still reaches ListAdapter, which then
        // shows no rows.
        super.submitList(list)
    }

    /**
     * Returns the FeedTypes ordinal for the item's subtype. onCreateViewHolder decodes the same
     * ordinals, so both whens must change together whenever FeedTypes or FeedViewItem gains a
     * case.
     */
    override fun getItemViewType(position: Int): Int {
        // This is used as an expression without an else branch, so the compiler demands a branch
        // for every FeedViewItem subtype. A new subtype therefore cannot compile until it is
        // mapped here.
        return when (getItem(position)) {
            is FeedViewItem.SmallFeedItem -> FeedTypes.SMALL.ordinal
            is FeedViewItem.CommentFeedItem -> FeedTypes.COMMENT.ordinal
            is FeedViewItem.LargeOrMediumFeedItem -> FeedTypes.LARGE.ordinal
            is FeedViewItem.MostReadFeedItem -> FeedTypes.MOST_READ_FEED.ordinal
            is FeedViewItem.WebViewFeedItem -> FeedTypes.WEBVIEW.ordinal
            is FeedViewItem.ImageGalleryItem -> FeedTypes.IMAGE_GALLERY.ordinal
            is FeedViewItem.VideoGalleryItem -> FeedTypes.VIDEO_GALLERY.ordinal
            is FeedViewItem.VideoModuleItem -> FeedTypes.VIDEO_MODULE.ordinal
            is FeedViewItem.ForMeLocationFeedItem -> FeedTypes.FOR_ME_LOCATION.ordinal
            is FeedViewItem.ForMeDistrictFeedItem -> FeedTypes.FOR_ME_DISTRICT.ordinal
            is FeedViewItem.ForMeEnjoyFeedItem -> FeedTypes.FOR_ME_ENJOY.ordinal
            is FeedViewItem.ForMeMoviesFeedItem -> FeedTypes.FOR_ME_MOVIES.ordinal
            is FeedViewItem.ForMeEventFeedItem -> FeedTypes.FOR_ME_EVENT.ordinal
            is FeedViewItem.ForMeTripsFeedItem -> FeedTypes.FOR_ME_TRIPS.ordinal
            is FeedViewItem.ForMeWeatherFeedItem -> FeedTypes.FOR_ME_WEATHER.ordinal
            is FeedViewItem.ForMeTopicFeedItem -> FeedTypes.FOR_ME_TOPIC.ordinal
            is FeedViewItem.ForMeFootballClubFeedItem -> FeedTypes.FOR_ME_FOOTBALL_CLUB.ordinal
            is FeedViewItem.ForMeAlertsFeedItem -> FeedTypes.FOR_ME_ALERTS.ordinal
            is FeedViewItem.ForMeTrafficFeedItem -> FeedTypes.FOR_ME_TRAFFIC.ordinal
            is FeedViewItem.ForMePodcastFeedItem -> FeedTypes.FOR_ME_PODCAST.ordinal
            is FeedViewItem.BreakingNewsItem -> FeedTypes.BREAKING_NEWS.ordinal
            is FeedViewItem.SearchResultFeedItem -> FeedTypes.SEARCH_RESULT.ordinal
            is FeedViewItem.LoadingFeedItem -> FeedTypes.LOADING.ordinal
            is FeedViewItem.AdWebFeedItem -> {
                // Web ads split into two view types, so multi-size and rectangle holders sit in
                // separate recycle pools. multiSize true gives AD_MULTI, and any other value gives
                // AD_RECTANGLE.
                when ((getItem(position) as FeedViewItem.AdWebFeedItem).multiSize) {
                    true -> FeedTypes.AD_MULTI.ordinal
                    else -> FeedTypes.AD_RECTANGLE.ordinal
                }
            }
            is FeedViewItem.AdNativeFeedItem -> FeedTypes.AD_NATIVE.ordinal
            is FeedViewItem.DisclaimerFeedItem -> FeedTypes.DISCLAIMER.ordinal
            is FeedViewItem.SliderItem -> FeedTypes.SLIDER_ITEM.ordinal
            is FeedViewItem.SectionItem -> FeedTypes.SECTION.ordinal
            is FeedViewItem.TopThemenItem -> FeedTypes.TOP_THEMEN.ordinal
            is FeedViewItem.MediaStripItem -> FeedTypes.MEDIA_STRIP.ordinal
            is FeedViewItem.MediaStripSliderItem -> FeedTypes.MEDIA_STRIP_SLIDER.ordinal
            is FeedViewItem.ForMeLocalSportsFeedItem -> FeedTypes.FOR_ME_LOCAL_SPORTS.ordinal
            is FeedViewItem.BannerFeedItem -> FeedTypes.BANNER.ordinal
            is FeedViewItem.MainTopicFeedItem -> FeedTypes.MAIN_TOPIC.ordinal
        }
    }

    /**
     * Turns a view-type ordinal back into a holder. Some types inflate the same binding class: the
     * three media rows, section and top topics, both web-ad sizes, and banner and main topic. Each
     * of them still gets its own holder class and tag, so onBindViewHolder can tell them apart.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            FeedTypes.SMALL.ordinal -> createFeedSmallViewHolder(parent)
            FeedTypes.COMMENT.ordinal -> createFeedCommentViewHolder(parent)
            FeedTypes.LARGE.ordinal -> createFeedLargeViewHolder(parent)
            FeedTypes.MOST_READ_FEED.ordinal -> createFeedMostReadViewHolder(parent)
            FeedTypes.WEBVIEW.ordinal -> createFeedWebViewViewHolder(parent)
            FeedTypes.IMAGE_GALLERY.ordinal -> createImageGalleryViewHolder(parent)
            FeedTypes.VIDEO_GALLERY.ordinal -> createVideoGalleryViewHolder(parent)
            FeedTypes.VIDEO_MODULE.ordinal -> createFeedVideoModuleViewHolder(parent)
            // Search-style For-Me types share one holder class, which stores its SearchTypes
            // value. bindForMeSearch later uses that value to pick the item subtype and the
            // view-model class.
            FeedTypes.FOR_ME_LOCATION.ordinal -> createFeedForMeSearchViewHolder(parent, SearchTypes.Location)
            FeedTypes.FOR_ME_DISTRICT.ordinal -> createFeedForMeSearchViewHolder(parent, SearchTypes.District)
            // The four yes/no types likewise share FeedForMeYesNoViewHolder and differ only in the
            // YesNoTypes value it holds.
            FeedTypes.FOR_ME_ENJOY.ordinal -> createFeedForMeYesNoViewHolder(parent, YesNoTypes.ENJOY)
            FeedTypes.FOR_ME_MOVIES.ordinal -> createFeedForMeYesNoViewHolder(parent, YesNoTypes.MOVIES)
            FeedTypes.FOR_ME_EVENT.ordinal -> createFeedForMeYesNoViewHolder(parent, YesNoTypes.EVENT)
            FeedTypes.FOR_ME_TRIPS.ordinal -> createFeedForMeYesNoViewHolder(parent, YesNoTypes.TRIPS)
            // Weather is the only search kind built on the Compose layout.
            // createFeedForMeSearchComposeViewHolder accepts only ComposeSearchTypes, so the
            // compiler keeps the XML kinds out of this path.
            FeedTypes.FOR_ME_WEATHER.ordinal -> createFeedForMeSearchComposeViewHolder(parent, SearchTypes.Weather)
            FeedTypes.FOR_ME_TOPIC.ordinal -> createFeedForMeSearchViewHolder(parent, SearchTypes.Topic)
            FeedTypes.FOR_ME_FOOTBALL_CLUB.ordinal -> createFeedForMeSearchViewHolder(parent, SearchTypes.FootballClub)
            FeedTypes.FOR_ME_LOCAL_SPORTS.ordinal -> createFeedForMeSearchViewHolder(parent, SearchTypes.LocalSports)
            FeedTypes.FOR_ME_ALERTS.ordinal -> createFeedForMeSearchViewHolder(parent, SearchTypes.Alerts)
            FeedTypes.FOR_ME_TRAFFIC.ordinal -> createFeedForMeSearchViewHolder(parent, SearchTypes.Traffic)
            FeedTypes.FOR_ME_PODCAST.ordinal -> createFeedForMePodcastViewHolder(parent)
            FeedTypes.BREAKING_NEWS.ordinal -> createBreakingNewsViewHolder(parent)
            FeedTypes.SEARCH_RESULT.ordinal -> createSearchResultViewHolder(parent)
            FeedTypes.LOADING.ordinal -> createLoadingViewHolder(parent)
            FeedTypes.AD_MULTI.ordinal -> createAdMultiViewHolder(parent)
            FeedTypes.AD_RECTANGLE.ordinal -> createAdRectangleViewHolder(parent)
            FeedTypes.AD_NATIVE.ordinal -> createNativeAdViewHolder(parent)
            FeedTypes.DISCLAIMER.ordinal -> createDisclaimerViewHolder(parent)
            FeedTypes.SLIDER_ITEM.ordinal -> createSliderItemViewHolder(parent)
            FeedTypes.SECTION.ordinal -> createSectionItemViewHolder(parent)
            FeedTypes.TOP_THEMEN.ordinal -> createTopThemenItemViewHolder(parent)
            FeedTypes.MEDIA_STRIP_SLIDER.ordinal -> createMediaStripSliderItemViewHolder(parent)
            FeedTypes.MEDIA_STRIP.ordinal -> createMediaStripItemViewHolder(parent)
            FeedTypes.BANNER.ordinal -> createBannerViewHolder(parent)
            FeedTypes.MAIN_TOPIC.ordinal -> createMainTopicViewHolder(parent)
            else -> {
                // Reached only for an int that matches no branch, for example a FeedTypes entry
                // returned by getItemViewType before a creator exists for it here.
                throw IllegalArgumentException(
                    "missing implementation for FeedViewItem, check items and implement everything"
                )
            }
        }
    }

    /**
     * Switches on the tag stored in the holder, not on the item, then casts getItem(position) to
     * the subtype that getItemViewType paired with that tag. A mismatch throws ClassCastException.
     * All search-style For-Me holders carry FOR_ME_LOCATION and all yes/no holders carry
     * FOR_ME_ENJOY as their tag, and the concrete kind travels in their searchTypes or yesNoTypes.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that are not BasicViewHolder get nothing bound.
        if (holder !is BasicViewHolder) return

        when (holder.bindingType) {
            FeedTypes.SMALL -> {
                val feedItem = getItem(position) as FeedViewItem.SmallFeedItem
                val binding = holder.bindingView as? ItemFeedSmallBinding
                binding?.let {
                    // Assigning item lets the layout's data-binding expressions fill the row. Here
                    // the adapter itself sets only the click listener.
                    it.item = feedItem
                    // The click listener is replaced on every bind, so a recycled row opens the
                    // article of the item it now shows.
                    setOnArticleClickListener(it.rootLayout, feedItem.articleId)
                }
            }

            FeedTypes.COMMENT -> {
                val feedItem = getItem(position) as FeedViewItem.CommentFeedItem
                val binding = holder.bindingView as? ItemFeedCommentBinding
                binding?.let {
                    // Same pattern as the small row: data binding fills the view, and the root
                    // opens the comment item's article.
                    it.item = feedItem
                    setOnArticleClickListener(it.rootLayout, feedItem.articleId)
                }
            }

            FeedTypes.LARGE -> {
                val feedItem = getItem(position) as FeedViewItem.LargeOrMediumFeedItem
                val binding = holder.bindingView as? ItemFeedLargeBinding
                binding?.let {
                    // Large and medium items share this layout. Both open their article from the
                    // root layout.
                    it.item = feedItem
                    setOnArticleClickListener(it.rootLayout, feedItem.articleId)
                }
            }

            FeedTypes.MOST_READ_FEED -> {
                val feedItem = getItem(position) as FeedViewItem.MostReadFeedItem
                (holder.bindingView as? ItemFeedMostReadBinding)?.let {
                    it.item = feedItem

                    // The divider decoration is only added once per RecyclerView, so rebinding
                    // does not stack dividers.
                    if (RecyclerViewHelper.isItemDecorationMissing(it.feedRecyclerView)) {
                        // The decorator is created only on the first bind of a given inner
                        // RecyclerView, because it is built inside the missing-decoration check.
                        val decorator = FeedItemHelper.createDividerNoLastRowItemDecorator(it.feedRecyclerView.context)
                        it.feedRecyclerView.addItemDecoration(decorator)
                    }

                    // A fresh MostReadItemAdapter replaces the inner adapter on every bind. It
                    // receives the most-read entries after IdHelper.filterIds has checked them
                    // against the shared article-id map, with this item's id as the tag. Taps
                    // inside go straight to onArticleClick.
                    it.feedRecyclerView.adapter = MostReadItemAdapter(onArticleClick).apply {
                        submitList(
                            IdHelper.filterIds(
                                itemsToBeFiltered = feedItem.mostReadItems,
                                existingArticleIds = articleIds,
                                tag = feedItem.id
                            )
                        )
                    }
                }
            }

            FeedTypes.WEBVIEW -> {
                val feedItem = getItem(position) as FeedViewItem.WebViewFeedItem
                val binding = holder.bindingView as? ItemFeedWebViewBinding
                binding?.let {
                    // Data binding receives the item first. The embed switch below then decides
                    // what the WebView loads and whether the overlaid tap target stays.
                    it.item = feedItem

                    // Schedules a new measure and layout pass for the reused WebView before new
                    // content is loaded into it.
                    it.webView.requestLayout()
                    // clickDummy is made visible on every bind. Each embed branch that wants a tap
                    // target returns early to keep it, and every path that reaches the end of this
                    // block hides it.
                    it.clickDummy.visibility = View.VISIBLE

                    // Traced paths: INDEX with id 12 makes taps call onSectionClick(12, empty
                    // title, false). ARTICLE with a null id still loads the HTML, then falls out
                    // of the when and hides clickDummy. NORMAL with a null url loads nothing and
                    // hides clickDummy.
                    when (feedItem.embedType) {
                        EmbedType.INDEX -> {
                            it.webView.loadContentFromHtml(feedItem.html)
                            // The id is read when the tap happens. If it is null the tap does
                            // nothing, but the dummy stays visible because this branch returns
                            // unconditionally.
                            it.clickDummy.setOnClickListener {
                                feedItem.articleOrIndexPageId?.let { articleOrIndexPageId ->
                                    onSectionClick?.invoke(articleOrIndexPageId, "", false)
                                }
                            }
                            // Because let is inline, this return and the returns inside the let
                            // blocks below leave onBindViewHolder itself, not just the when. That
                            // skips the final step that hides clickDummy.
                            return
                        }

                        EmbedType.ARTICLE -> {
                            it.webView.loadContentFromHtml(feedItem.html)
                            // Only a non-null id installs the tap handler and returns. Otherwise
                            // control falls out of the when and clickDummy is hidden.
                            feedItem.articleOrIndexPageId?.let { articleOrIndexPageId ->
                                it.clickDummy.setOnClickListener {
                                    onArticleClick(articleOrIndexPageId)
                                }
                                return
                            }
                        }

                        EmbedType.NORMAL -> {
                            // The HTML is loaded only when a url exists. Without a url, this
                            // branch loads nothing and the dummy is hidden at the end.
                            feedItem.url?.let { url ->
                                it.webView.loadContentFromHtml(feedItem.html)
                                it.clickDummy.setOnClickListener {
                                    // open the link in a custom tab
                                    with(
                                        (holder.bindingView as ItemFeedWebViewBinding).clickDummy.context
                                    ) {
                                        // A tap opens the url in a Custom Tab, launched from the
                                        // dummy's context. Every occurrence of one host string is
                                        // first replaced by another; any url without that string
                                        // passes through unchanged.
                                        CustomTabsIntent.Builder()
                                            .build()
                                            .launchUrl(
                                                this,
                                                url
                                                    .replace(
                                                        "https://news-portal.example",
                                                        "https://newsportal.example"
                                                    )
                                                    .toUri()
                                            )
                                    }
                                }

                                return
                            }
                        }

                        EmbedType.TICKAROO -> {
                            // JavaScript is enabled on this WebView before the HTML is handed to
                            // loadHtmlWithBaseURL with a fixed base URL and a null third argument.
                            it.webView.settings.javaScriptEnabled = true
                            it.webView.loadHtmlWithBaseURL(
                                feedItem.html,
                                "https://pro.tickaroo.com",
                                null
                            )
                            return
                        }

                        else -> {
                            // ignore
                        }
                    }
                    // Reached by embed types without a branch, by ARTICLE without an id, and by
                    // NORMAL without a url.
                    it.clickDummy.visibility = View.GONE
                }
            }

            // The three media rows share one layout but have separate binders, because their
            // thresholds, strings, filtering and data sources differ.
            FeedTypes.IMAGE_GALLERY -> bindImageGallery(holder, position)

            FeedTypes.VIDEO_GALLERY -> bindVideoGallery(holder, position)

            FeedTypes.VIDEO_MODULE -> bindVideoModule(holder, position)

            // Every search-style For-Me tag is routed to bindForMeSearch, which reads the concrete
            // kind from the holder.
            FeedTypes.FOR_ME_LOCATION,
            FeedTypes.FOR_ME_WEATHER,
            FeedTypes.FOR_ME_TOPIC,
            FeedTypes.FOR_ME_ALERTS,
            FeedTypes.FOR_ME_FOOTBALL_CLUB,
            FeedTypes.FOR_ME_DISTRICT,
            FeedTypes.FOR_ME_TRAFFIC,
            FeedTypes.FOR_ME_LOCAL_SPORTS -> bindForMeSearch(holder, position)

            FeedTypes.FOR_ME_ENJOY,
            FeedTypes.FOR_ME_EVENT,
            FeedTypes.FOR_ME_TRIPS,
            FeedTypes.FOR_ME_MOVIES -> {
                // Yes/no rows resolve their kind from the holder's yesNoTypes inside
                // bindForMeYesNo.
                bindForMeYesNo(holder, position)
            }

            // Podcast rows have their own holder class and tag, and they bind through a nullable
            // cast.
            FeedTypes.FOR_ME_PODCAST -> bindPodcast(holder, position)

            FeedTypes.BREAKING_NEWS -> bindBreakingNews(holder, position)

            FeedTypes.SEARCH_RESULT -> bindSearchResult(holder, position)

            FeedTypes.LOADING -> {
                // nothing to bind
            }

            FeedTypes.AD_MULTI -> {
                // The flag passed to bindAd repeats the split that getItemViewType made from
                // multiSize. Multi-size and rectangle holders therefore inflate the same layout
                // but configure it differently.
                bindAd(holder, true)
            }

            FeedTypes.AD_RECTANGLE -> {
                bindAd(holder, false)
            }

            FeedTypes.AD_NATIVE -> {
                // isPaidUser comes from the item and is forwarded to the native-ad binder. A
                // holder of another class binds nothing.
                val feedItem = getItem(position) as FeedViewItem.AdNativeFeedItem
                (holder as? NativeAdViewHolder)?.run {
                    bindAdNative(this, feedItem.isPaidUser)
                }
            }

            FeedTypes.DISCLAIMER -> {
                // nothing to bind
            }

            // The slider, section, top-topic, strip, banner and main-topic rows each have a
            // dedicated binder below.
            FeedTypes.SLIDER_ITEM -> bindSliderItem(holder, position)

            FeedTypes.SECTION -> bindSectionItem(holder, position)

            FeedTypes.TOP_THEMEN -> bindTopThemenItem(holder, position)

            FeedTypes.MEDIA_STRIP_SLIDER -> bindMediaStripSlider(holder, position)

            FeedTypes.MEDIA_STRIP -> bindMediaStripItem(holder, position)

            FeedTypes.BANNER -> bindBannerItem(holder, position)

            FeedTypes.MAIN_TOPIC -> bindMainTopicItem(holder, position)
        }
    }

    /**
     * A position lookup that tolerates stale indices: an out-of-range position logs a warning and
     * returns null instead of throwing. For example, position 7 on a five-item list gives null.
     */
    fun getItemAtPosition(position: Int): FeedViewItem? {
        return try {
            getItem(position)
        } catch (e: IndexOutOfBoundsException) {
            Log.w(TAG, e.message, e)
            null
        }
    }

    companion object {
        /**
         * Lives in the companion object, so every FeedItemAdapter shares it, nested ones included.
         * Keys are article ids registered by submitList, and values are written as null there. The
         * map is passed to IdHelper.filterIds and to bindSearchForMe. No code here removes single
         * keys; only clearArticleIds empties it.
         */
        private val articleIds = mutableMapOf<Int, String?>()
        private const val TAG = "FeedItemAdapter"
    }

    /**
     * Clears the shared map for all adapters at once, not only this one. Rows bound afterwards see
     * only ids that were submitted after the clear.
     */
    fun clearArticleIds() {
        articleIds.clear()
    }

    /**
     * Scans the current list in order, comparing each item's string id with id.toString(), and
     * returns the first match or null. For example, 42 matches an item whose id is "42" but not
     * one whose id is "042". The scan costs O(n) per call.
     */
    fun getIndexFor(id: Int): Int? {
        for (i in 0 until itemCount) {
            if (getItem(i).id == id.toString()) {
                return i
            }
        }
        return null
    }

    /**
     * Binds any search-style For-Me row. It resolves the item and the search kind from the holder,
     * casts the item's view model to the class that kind expects, and then either builds Compose
     * content or delegates to the XML binding extension. Each early return leaves the row unbound.
     */
    private fun bindForMeSearch(holder: BasicViewHolder, position: Int) {
        val forMeSearchItem = getForMeSearchItem(holder, position) ?: run {
            return
        }
        val type = getForMeSearchType(holder) ?: run {
            return
        }

        var binding: ViewDataBinding? = null
        // Each kind uses as? against its own view-model class. An item whose view model has a
        // different class yields null, and the check below stops the bind with an error log.
        val viewModel: ForMeSearchViewModel? = when (type) {
            SearchTypes.Location -> forMeSearchItem.viewModel as? ForMeLocationViewModel
            SearchTypes.District -> forMeSearchItem.viewModel as? ForMeDistrictViewModel
            SearchTypes.Weather -> forMeSearchItem.viewModel as? ForMeWeatherViewModel
            SearchTypes.Topic -> forMeSearchItem.viewModel as? ForMeTopicsViewModel
            SearchTypes.FootballClub -> forMeSearchItem.viewModel as? ForMeFootballClubViewModel
            SearchTypes.Alerts -> forMeSearchItem.viewModel as? ForMeAlertsViewModel
            SearchTypes.Traffic -> forMeSearchItem.viewModel as? ForMeTrafficViewModel
            SearchTypes.LocalSports -> forMeSearchItem.viewModel as? ForMeLocalSportsViewModel
        }

        // After this check, viewModel is smart-cast to non-null for the rest of the method.
        viewModel
            ?: run {
                Log.e(TAG, "casting for yes no viewModel not possible check definitions")
                return
            }

        // The sealed split of SearchTypes decides the layout path: ComposeSearchTypes use the
        // Compose holder, and XmlSearchTypes use the data-binding one. A holder whose binding is
        // not the expected class binds nothing.
        when (type) {
            is ComposeSearchTypes -> {
                (holder.bindingView as? ItemFeedForMeComposeBinding)?.let { composeBinding ->
                    binding = composeBinding
                    // Snackbar commands from this view model are observed against the parent
                    // lifecycle owner, not the holder, and each command becomes a snackbar through
                    // SnackBarHelper.
                    observeCommand(parentLifecycleOwner, viewModel.snackBarCommand) { instruction ->
                        SnackBarHelper.createSnackBar(instruction)
                    }
                    composeBinding.apply {
                        // setContent replaces the content on each bind, so the UI always reads the
                        // current item's view model. The holder's composition strategy keeps the
                        // composition across RecyclerView detach and reattach.
                        composeView.setContent {
                            RpTheme {
                                // searchState is collected only while the composition's lifecycle
                                // owner is at least STARTED. Each new value recomposes the search
                                // UI.
                                val searchState by viewModel.searchState.collectAsStateWithLifecycle()
                                // These callbacks are remembered per view model. ForMeSearch
                                // therefore gets the same lambda instances across recompositions,
                                // and new ones only when the row is bound to a different view
                                // model.
                                val showSettings = remember(viewModel) {
                                    viewModel::showSettings
                                }

                                val showFeedContent = remember(viewModel) {
                                    viewModel::showFeedContent
                                }

                                // Wrapped in a lambda instead of a function reference. The
                                // remembered value is still keyed on the view model like the
                                // others.
                                val onSearchTextChange = remember(viewModel) {
                                    { text: String -> viewModel.onSearchTextChange(text) }
                                }

                                val onChipSearchesSelect = remember(viewModel) {
                                    viewModel::onChipSearchesSelect
                                }

                                // Keyed on both the view model and the binding, because the lambda
                                // hands this row's own ComposeView to hideFeedItem. The trailing
                                // Unit fixes the lambda type to () -> Unit, whatever hideFeedItem
                                // returns.
                                val removeView = remember(viewModel, composeBinding) {
                                    {
                                        viewModel.hideFeedItem(composeBinding.composeView)
                                        Unit
                                    }
                                }

                                ForMeSearch(
                                    searchState = searchState,
                                    hideFeedItem = removeView,
                                    showSettings = showSettings,
                                    showFeedContent = showFeedContent,
                                    onSearchTextChange = onSearchTextChange,
                                    onChipSearchesSelect = onChipSearchesSelect,
                                ) {
                                    // Slot content for ForMeSearch. Only Weather adds extra UI
                                    // here; any other kind would leave the slot empty.
                                    when (type) {
                                        SearchTypes.Weather -> {
                                            val proposals = searchState.proposals
                                            // Chip labels are the proposal names with duplicates
                                            // removed, keeping first-seen order. They are
                                            // recomputed only when the proposals list changes; for
                                            // example, names A, B, A give the chips A and B.
                                            val chips = remember(proposals) {
                                                searchState.proposals.map { it.name }.distinct()
                                            }
                                            // The remembered handler forwards a chip's text to
                                            // onChipProposalSelected. The row places the chips
                                            // with 24 dp of padding above and 16 dp below.
                                            ScrollingChips(
                                                emptySet(),
                                                chips,
                                                remember(viewModel) {
                                                    { chipText: String ->
                                                        viewModel.onChipProposalSelected(chipText)
                                                    }
                                                },
                                                Modifier.padding(top = 24.dp, bottom = 16.dp)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            is XmlSearchTypes -> {
                (holder.bindingView as? ItemFeedForMeSearchBinding)?.let {
                    binding = it
                    // XML search rows get the click callbacks, the parent lifecycle and the shared
                    // article-id map. The extension therefore sees the ids registered by every
                    // adapter instance.
                    it.bindSearchForMe(
                        viewModel,
                        parentLifecycleOwner,
                        onArticleClick,
                        onSectionClick,
                        articleIds
                    )
                }
            }
        }
    }

    /**
     * Reads the search kind from whichever For-Me search holder class this is. Any other holder
     * logs an error and yields null, which makes bindForMeSearch return.
     */
    private fun getForMeSearchType(holder: BasicViewHolder): SearchTypes? {
        val type: SearchTypes? = if (holder is FeedForMeSearchViewHolder) {
            holder.searchTypes
        } else if (holder is FeedForMeSearchComposeViewHolder) {
            holder.searchTypes
        } else {
            Log.e(TAG, "holder $holder needs to be part of FeedForMeSearchViewHolder")
            null
        }

        return type
    }

    /**
     * Casts the item at the position to the subtype that matches the holder's search kind. The
     * inner whens are exhaustive over the sealed XmlSearchTypes and ComposeSearchTypes. A holder
     * of another class logs and yields null. Because these casts are unchecked, an item of the
     * wrong subtype throws ClassCastException.
     */
    private fun getForMeSearchItem(holder: BasicViewHolder, position: Int): FeedViewItem.ForMeFeedViewItem? {
        val forMeSearchItem: FeedViewItem.ForMeFeedViewItem? = when {
            holder is FeedForMeSearchViewHolder -> {
                when (holder.searchTypes) {
                    SearchTypes.Location -> {
                        getItem(position) as FeedViewItem.ForMeLocationFeedItem
                    }

                    SearchTypes.District -> {
                        getItem(position) as FeedViewItem.ForMeDistrictFeedItem
                    }

                    SearchTypes.Topic -> {
                        getItem(position) as FeedViewItem.ForMeTopicFeedItem
                    }

                    SearchTypes.FootballClub -> {
                        getItem(position) as FeedViewItem.ForMeFootballClubFeedItem
                    }

                    SearchTypes.Alerts -> {
                        getItem(position) as FeedViewItem.ForMeAlertsFeedItem
                    }

                    SearchTypes.Traffic -> {
                        getItem(position) as FeedViewItem.ForMeTrafficFeedItem
                    }

                    SearchTypes.LocalSports -> {
                        getItem(position) as FeedViewItem.ForMeLocalSportsFeedItem
                    }
                }
            }

            holder is FeedForMeSearchComposeViewHolder -> {
                when (holder.searchTypes) {
                    SearchTypes.Weather -> {
                        getItem(position) as FeedViewItem.ForMeWeatherFeedItem
                    }
                }
            }

            else -> {
                Log.e(TAG, "holder $holder needs to be part of FeedForMeSearchViewHolder")
                null
            }
        }
        return forMeSearchItem
    }

    /**
     * Same pattern as bindForMeSearch for the four yes/no kinds. The holder's yesNoTypes selects
     * both the item subtype and the view-model class, and the row is then handed to bindYesNo. A
     * holder of any other class logs and returns before anything is bound.
     */
    private fun bindForMeYesNo(holder: BasicViewHolder, position: Int) {
        val forMeSearchItem: FeedViewItem.ForMeFeedViewItem = when (holder) {
            is FeedForMeYesNoViewHolder -> {
                when (holder.yesNoTypes) {
                    YesNoTypes.ENJOY -> {
                        getItem(position) as FeedViewItem.ForMeEnjoyFeedItem
                    }

                    YesNoTypes.MOVIES -> {
                        getItem(position) as FeedViewItem.ForMeMoviesFeedItem
                    }

                    YesNoTypes.EVENT -> {
                        getItem(position) as FeedViewItem.ForMeEventFeedItem
                    }

                    YesNoTypes.TRIPS -> {
                        getItem(position) as FeedViewItem.ForMeTripsFeedItem
                    }
                }
            }

            else -> {
                Log.e(TAG, "holder $holder needs to be part of FeedForMeYesNoViewHolder")
                return
            }
        }

        // This cast cannot fail, because every other holder class has already returned above.
        val yesNoTypes = (holder as FeedForMeYesNoViewHolder).yesNoTypes
        // A view model of a different class becomes null here, and the check below ends the bind
        // with an error log.
        val viewModel: ForMeViewModel? = when (yesNoTypes) {
            YesNoTypes.ENJOY -> forMeSearchItem.viewModel as? ForMeEnjoyViewModel
            YesNoTypes.MOVIES -> forMeSearchItem.viewModel as? ForMeMoviesVewModel
            YesNoTypes.EVENT -> forMeSearchItem.viewModel as? ForMeEventsViewModel
            YesNoTypes.TRIPS -> forMeSearchItem.viewModel as? ForMeTripsViewModel
        }

        viewModel
            ?: run {
                Log.e(TAG, "casting for yes no viewmodel not possible check definitions")
                return
            }

        (holder.bindingView as? ItemFeedForMeYesNoBinding)?.let {
            // Yes/no rows get only the article callback. Unlike the XML search rows, they do not
            // receive onSectionClick or the shared article-id map.
            it.bindYesNo(
                viewModel,
                parentLifecycleOwner,
                onArticleClick
            )
        }
    }

    private fun bindPodcast(holder: BasicViewHolder, position: Int) {
        // Unlike most binders here, this uses a nullable cast. An item that is not a podcast item
        // leaves the row unbound instead of throwing.
        val forMePodcastFeed = getItem(position) as? FeedViewItem.ForMePodcastFeedItem?
        forMePodcastFeed?.let {
            (holder.bindingView as? ItemFeedForMePodcastBinding)?.let { binding ->
                binding.bindPodcastForMe(forMePodcastFeed, parentLifecycleOwner)
            }
        }
    }

    /**
     * Binds the image-gallery row. The overview link and image appear only when more images
     * existed than the row keeps. The inner list is a new MediaGalleryAdapter fed with entries
     * filtered against the shared article ids.
     */
    private fun bindImageGallery(holder: BasicViewHolder, position: Int) {
        val feedItem = getItem(position) as FeedViewItem.ImageGalleryItem
        val binding = holder.bindingView as? ItemMediaGalleryBinding
        binding?.let {
            val context = (holder.bindingView as ItemMediaGalleryBinding).galleryRecyclerView.context
            // Traced values: sizeBeforeTruncation 4 gives true and shows both overview views; 3
            // gives false and hides them.
            val moreThan = feedItem.sizeBeforeTruncation > 3
            it.openAllImage.visibility = when (moreThan) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            it.openAllGalleriesText.visibility = when (moreThan) {
                true -> View.VISIBLE
                false -> View.GONE
            }

            // Listeners are set only when the overview views are visible. A view left GONE
            // receives no taps, whatever listener it holds.
            if (moreThan) {
                it.openAllImage.setOnClickListener {
                    mediaGalleryHolder?.onImageGalleryOverviewClicked()
                }

                it.openAllGalleriesText.setOnClickListener {
                    mediaGalleryHolder?.onImageGalleryOverviewClicked()
                }
            }

            // Both texts are set on every bind, because the video-gallery row reuses this same
            // layout with different strings.
            it.titleText.text = context.resources.getString(R.string.feed_photo)
            it.openAllGalleriesText.text = context.resources.getString(R.string.feed_all_photos)
            // A new inner adapter replaces the previous one on each bind, so the inner list keeps
            // no state from the row's earlier item.
            val adapter = MediaGalleryAdapter(mediaGalleryHolder)
            it.galleryRecyclerView.adapter = adapter

            val divider = RecyclerViewHelper.createDividerItemDecoration(
                context = it.galleryRecyclerView.context,
                divider = AppCompatResources.getDrawable(
                    it.galleryRecyclerView.context,
                    R.drawable.divider_grey_always_light
                )
            )
            // Added only when the RecyclerView has no decoration yet, as in bindVideoModule.
            if (RecyclerViewHelper.isItemDecorationMissing(it.galleryRecyclerView)) {
                it.galleryRecyclerView.addItemDecoration(divider)
            }
            // Inner image entries are checked against the shared article-id map, with this
            // gallery's id as the tag, before they are submitted.
            val filteredList = IdHelper.filterIds(
                itemsToBeFiltered = feedItem.feedItems,
                existingArticleIds = articleIds,
                tag = feedItem.id
            )

            adapter.submitList(filteredList)
        }
    }

    /**
     * Mirrors bindImageGallery with the video strings and the video overview callback. It differs
     * in two ways: the threshold is above five, and the items are submitted without
     * IdHelper.filterIds. For example, sizeBeforeTruncation 6 shows the overview views and 5 hides
     * them.
     */
    private fun bindVideoGallery(holder: BasicViewHolder, position: Int) {
        val feedItem = getItem(position) as FeedViewItem.VideoGalleryItem
        val binding = holder.bindingView as? ItemMediaGalleryBinding
        binding?.let {
            val context = (holder.bindingView as ItemMediaGalleryBinding).galleryRecyclerView.context
            val moreThan = feedItem.sizeBeforeTruncation > 5
            it.openAllImage.visibility = when (moreThan) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            it.openAllGalleriesText.visibility = when (moreThan) {
                true -> View.VISIBLE
                false -> View.GONE
            }

            if (moreThan) {
                it.openAllImage.setOnClickListener {
                    mediaGalleryHolder?.onVideoGalleryOverviewClicked()
                }

                it.openAllGalleriesText.setOnClickListener {
                    mediaGalleryHolder?.onVideoGalleryOverviewClicked()
                }
            }

            it.titleText.text = context.resources.getString(R.string.feed_videos)
            it.openAllGalleriesText.text = context.resources.getString(R.string.feed_all_video)
            // A new inner adapter is attached on every bind, exactly as in the image gallery.
            val adapter = MediaGalleryAdapter(mediaGalleryHolder)
            it.galleryRecyclerView.adapter = adapter

            val divider = RecyclerViewHelper.createDividerItemDecoration(
                context = it.galleryRecyclerView.context,
                divider = AppCompatResources.getDrawable(
                    it.galleryRecyclerView.context,
                    R.drawable.divider_grey_always_light
                )
            )
            if (RecyclerViewHelper.isItemDecorationMissing(it.galleryRecyclerView)) {
                it.galleryRecyclerView.addItemDecoration(divider)
            }
            adapter.submitList(feedItem.feedItems)
        }
    }

    /**
     * Reuses the media-gallery layout as a horizontal strip. The existing layout manager must be a
     * LinearLayoutManager or the cast throws. Spacing is added once per inner RecyclerView, and
     * the items arrive asynchronously from getGlomexVideos.
     */
    private fun bindVideoModule(holder: BasicViewHolder, position: Int) {
        val feedItem = getItem(position) as FeedViewItem.VideoModuleItem
        val binding = holder.bindingView as? ItemMediaGalleryBinding
        binding?.let {
            // A new adapter is created per bind. The coroutine below captures this instance, so
            // its results go to the adapter attached by this bind.
            val adapter = MediaGalleryAdapter(mediaGalleryHolder)
            (it.galleryRecyclerView.layoutManager as LinearLayoutManager).run {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            it.galleryRecyclerView.adapter = adapter
            if (RecyclerViewHelper.isItemDecorationMissing(it.galleryRecyclerView)) {
                val space = RecyclerViewHelper.createHorizontalSpaceItemDecoration(
                    size = binding.galleryRecyclerView.context.resources.getDimension(R.dimen.spacing_16)
                )
                it.galleryRecyclerView.addItemDecoration(space)
            }

            // The collection runs in the parent's lifecycleScope, so it is cancelled when that
            // lifecycle is destroyed, not when this holder is recycled. Each Success result is
            // mapped with toGalleryItems and replaces the inner list; any other result leaves the
            // list as it was.
            parentLifecycleOwner.lifecycleScope.launch {
                // The integration id and playlist id of this item select the videos. If
                // getGlomexVideos is null, nothing is requested and the strip stays empty.
                getGlomexVideos?.invoke(
                    feedItem.videoModuleContent.integrationId,
                    feedItem.videoModuleContent.playlistId
                )?.collect { result ->
                    if (result is AppResult.Success) {
                        adapter.submitList(feedItem.toGalleryItems(result.value))
                    }
                }
            }

            // An empty title hides the view, and a non-empty title sets it visible again, so a
            // holder recycled from an empty-title item shows the new title.
            if (feedItem.videoModuleContent.title.isEmpty()) {
                it.titleText.visibility = View.GONE
            } else {
                it.titleText.visibility = View.VISIBLE
                it.titleText.text = feedItem.videoModuleContent.title
            }
            // This row type offers no overview action, so both overview views are hidden on every
            // bind.
            it.openAllGalleriesText.visibility = View.GONE
            it.openAllImage.visibility = View.GONE
        }
    }

    private fun bindBreakingNews(holder: BasicViewHolder, position: Int) {
        // Breaking news binds the item through data binding, and the root opens its article.
        val feedItem = getItem(position) as FeedViewItem.BreakingNewsItem
        val binding = holder.bindingView as? ItemBreakingNewsBinding
        binding?.let {
            it.item = feedItem
            setOnArticleClickListener(it.rootLayout, feedItem.articleId)
        }
    }

    private fun bindSearchResult(holder: BasicViewHolder, position: Int) {
        // Search results follow the same pattern: data-bound fields plus an article click on the
        // root.
        val feedItem = getItem(position) as FeedViewItem.SearchResultFeedItem
        val binding = holder.bindingView as? ItemSearchResultBinding
        binding?.let {
            it.item = feedItem
            setOnArticleClickListener(it.rootLayout, feedItem.articleId)
        }
    }

    /**
     * Binds a media-strip slider. A nested FeedItemAdapter with global filtering receives the
     * slider's items. An index-page button appears only when indexId is set. Optional
     * colour-scheme strings recolour the title and the slider background.
     */
    private fun bindMediaStripSlider(holder: BasicViewHolder, position: Int) {
        val feedItem = getItem(position) as FeedViewItem.MediaStripSliderItem
        val binding = holder.bindingView as? ItemFeedMediaStripSliderBinding
        binding?.let {
            it.item = feedItem

            // The nested adapter reuses this adapter's lifecycle owner, gallery holder, article
            // and ad callbacks and video source. Its onSectionClick and onBannerButtonClick are
            // null, so section or banner actions inside the slider do nothing. With
            // useGlobalArticleFilter true, its submitList adds the slider's article ids to the
            // shared map.
            val adapter = FeedItemAdapter(
                parentLifecycleOwner = parentLifecycleOwner,
                useGlobalArticleFilter = true,
                mediaGalleryHolder = mediaGalleryHolder,
                onArticleClick = onArticleClick,
                onBannerButtonClick = null,
                onSectionClick = null,
                onAdLoaded = onAdLoaded,
                getGlomexVideos = getGlomexVideos
            )
            it.sliderRecyclerView.adapter = adapter
            val space = RecyclerViewHelper.createHorizontalSpaceItemDecoration(
                size = binding.sliderRecyclerView.context.resources.getDimension(R.dimen.spacing_24)
            )
            // Added only once per RecyclerView, so rebinding a holder does not stack spacing.
            if (RecyclerViewHelper.isItemDecorationMissing(it.sliderRecyclerView)) {
                it.sliderRecyclerView.addItemDecoration(space)
            }

            // The items are submitted without IdHelper.filterIds. This submission is what
            // registers their ids in the shared map for rows bound later.
            adapter.submitList(feedItem.feedItems)

            it.openIndexPageButton.visibility =
                if (feedItem.indexId != null) View.VISIBLE else View.GONE

            // The listener is set only when indexId converts to an Int. With a null indexId the
            // button is GONE, so no tap reaches it.
            feedItem.indexId?.toInt()?.let { indexId ->
                binding.openIndexPageButton.setOnClickListener {
                    onSectionClick?.invoke(indexId, feedItem.title, false)
                }
            }

            // Each colour is applied only when ColorHelper turns its string into a value. When it
            // returns null, that view keeps its current colour.
            feedItem.colorScheme?.let { colorScheme ->
                ColorHelper.getColorRgbFromString(colorScheme.fontColor)?.let { fontColor ->
                    it.titleText.setTextColor(fontColor.toInt())
                }

                ColorHelper.getColorRgbFromString(colorScheme.backgroundColor)?.let { backgroundColor ->
                    it.sliderRoot.setBackgroundColor(backgroundColor.toInt())
                }
            }
        }
    }

    /**
     * Besides the data-bound fields, one parsed font colour recolours the kicker, the title and
     * the gallery icon tint together. When ColorHelper returns null (the string is passed as null
     * if colorScheme is absent), none of them is recoloured.
     */
    private fun bindMediaStripItem(holder: BasicViewHolder, position: Int) {
        val feedItem = getItem(position) as FeedViewItem.MediaStripItem
        val binding = holder.bindingView as? ItemMediaStripBinding
        binding?.let {
            it.item = feedItem
            setOnArticleClickListener(it.rootLayout, feedItem.articleId)
            ColorHelper.getColorRgbFromString(feedItem.colorScheme?.fontColor)?.let { fontColor ->
                it.kickerText.setTextColor(fontColor.toInt())
                it.titleText.setTextColor(fontColor.toInt())
                it.imageGalleryIcon.imageTintList = ColorStateList.valueOf(fontColor)
            }
        }
    }

    private fun bindAd(holder: BasicViewHolder, multiSize: Boolean) {
        // it.bindAd is called with an explicit binding receiver, so it resolves to the imported
        // ItemFeedAdBinding extension, not to this member, which takes a holder. onAdLoaded is
        // passed through unchanged.
        val binding = holder.bindingView as? ItemFeedAdBinding
        binding?.let {
            it.bindAd(multiSize, onAdLoaded)
        }
    }

    private fun bindAdNative(holder: NativeAdViewHolder, isPaidUser: Boolean) {
        // As with bindAd, the explicit receiver routes this call to the imported binding
        // extension, not to this member.
        val binding = holder.bindingView as? ItemFeedAdNativeBinding
        binding?.let {
            it.bindAdNative(isPaidUser, onAdLoaded)
        }
    }

    /**
     * Fills the slider card by hand instead of through data binding: the click listener only when
     * articleId is non-null, the first media entry as the header image, the paid and promoted
     * markers by flag, and a gallery icon chosen by articleType.
     */
    private fun bindSliderItem(holder: BasicViewHolder, position: Int) {
        val feedItem = getItem(position) as FeedViewItem.SliderItem
        val binding = (holder.bindingView as? ItemFeedSliderItemBinding)?.apply {
            feedItem.articleId?.let {
                setOnArticleClickListener(rootLayout, feedItem.articleId)
            }
            // firstOrNull passes null when media is null or empty, leaving it to loadImageResized
            // to handle the missing image.
            headerFeedImage.loadImageResized(feedItem.media?.firstOrNull())
            kickerText.text = feedItem.kicker
            titleText.text = feedItem.title
            // The paid icon shows only for AccessType.PAID, and the promoted text only when
            // isPromoted is true. Both visibilities are set on every bind.
            rpPlusIcon.visibility =
                if (feedItem.accessType == AccessType.PAID) View.VISIBLE else View.GONE
            promotedText.visibility = if (feedItem.isPromoted) View.VISIBLE else View.GONE

            // IMAGE_GALLERY and INFO_GALLERY each show the icon with their own drawable. ARTICLE
            // and every other type hide it, so the icon's visibility is set on every path.
            when (feedItem.articleType) {
                ArticleType.ARTICLE -> {
                    imageGalleryIcon.visibility = View.GONE
                }

                ArticleType.IMAGE_GALLERY -> {
                    imageGalleryIcon.visibility = View.VISIBLE
                    imageGalleryIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.ic_image_gallery
                        )
                    )
                }

                ArticleType.INFO_GALLERY -> {
                    imageGalleryIcon.visibility = View.VISIBLE
                    imageGalleryIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.ic_info_gallery
                        )
                    )
                }

                else -> { // ArticleType.UNKNOWN or no type
                    imageGalleryIcon.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The title composable is only set for non-blank titles; a blank title clears it, so a
     * recycled holder does not keep the previous title.
     */
    private fun bindSectionItem(holder: BasicViewHolder, position: Int) {
        // Binds a section row: a Compose title, an optional index-page button, a nested
        // FeedItemAdapter for the section's items, and a root tap that opens the index page.
        val feedItem = getItem(position) as FeedViewItem.SectionItem
        val binding = holder.bindingView as? ItemFeedSectionBinding
        binding?.let {
            if (feedItem.title.isNotBlank()) {
                it.titleText.setContent {
                    RpTheme {
                        SectionTitle(feedItem.title)
                    }
                }
            } else {
                it.titleText.setContent {}
            }

            // The index button is shown only when indexPageId is present. Its listener is attached
            // only after the id converts to an Int.
            it.openIndexPageButton.visibility =
                if (feedItem.indexPageId == null) View.GONE else View.VISIBLE

            feedItem.indexPageId?.toInt()?.let { indexPageId ->
                binding.openIndexPageButton.setOnClickListener {
                    onSectionClick?.invoke(indexPageId, feedItem.title, false)
                }
            }

            it.articleRecyclerView.apply {
                // Each bind attaches a new nested FeedItemAdapter with global filtering on and
                // null section and banner callbacks. The section's items are not passed through
                // IdHelper.filterIds, but submitting them registers their ids in the shared map.
                val sliderAdapter = FeedItemAdapter(
                    parentLifecycleOwner = parentLifecycleOwner,
                    useGlobalArticleFilter = true,
                    mediaGalleryHolder = mediaGalleryHolder,
                    onArticleClick = onArticleClick,
                    onBannerButtonClick = null,
                    onSectionClick = null,
                    onAdLoaded = onAdLoaded,
                    getGlomexVideos = getGlomexVideos
                )
                this.adapter = sliderAdapter
                sliderAdapter.submitList(feedItem.feedItems)
            }
            // A tap anywhere on the section opens its index page unless the converted id is -1.
            // For example, indexPageId 37 calls onSectionClick(37, title, false), while -1 or a
            // null id does nothing.
            binding.root.setOnClickListener {
                feedItem.indexPageId?.toInt()?.let { indexPageId ->
                    if (indexPageId != -1) {
                        onSectionClick?.invoke(indexPageId, feedItem.title, false)
                    }
                }
            }
        }
    }

    /**
     * Shares the section layout and title handling with bindSectionItem. It never shows the index
     * button, it filters its items, and it uses the item's own id as the page id.
     */
    private fun bindTopThemenItem(holder: BasicViewHolder, position: Int) {
        val feedItem = getItem(position) as FeedViewItem.TopThemenItem
        val binding = holder.bindingView as? ItemFeedSectionBinding
        binding?.let {
            if (feedItem.title.isNotBlank()) {
                it.titleText.setContent {
                    RpTheme {
                        SectionTitle(feedItem.title)
                    }
                }
            } else {
                it.titleText.setContent {}
            }

            // Always hidden for this row type. The section binder sets the same view from
            // indexPageId, and both types inflate this layout.
            it.openIndexPageButton.visibility = View.GONE

            it.articleRecyclerView.apply {
                val sliderAdapter = FeedItemAdapter(
                    parentLifecycleOwner = parentLifecycleOwner,
                    useGlobalArticleFilter = true,
                    mediaGalleryHolder = mediaGalleryHolder,
                    onArticleClick = onArticleClick,
                    onBannerButtonClick = null,
                    onSectionClick = null,
                    onAdLoaded = onAdLoaded,
                    getGlomexVideos = getGlomexVideos
                )
                this.adapter = sliderAdapter
                // Order matters here. filterIds sees the shared map as it stands before this row's
                // nested adapter registers the surviving items' ids in its own submitList.
                sliderAdapter.submitList(IdHelper.filterIds(feedItem.feedItems,articleIds,feedItem.id))
            }
            // Uses toIntOrNull on the item id. A non-numeric id such as "abc" is ignored, "-1" is
            // ignored, and "15" calls onSectionClick(15, title, false).
            binding.root.setOnClickListener {
                feedItem.id.toIntOrNull()?.let { indexPageId ->
                    if (indexPageId != -1) {
                        onSectionClick?.invoke(indexPageId, feedItem.title, false)
                    }
                }
            }
        }
    }

    /**
     * Renders the banner through Compose. The button callback fires only when the item has a
     * linkType, and it does nothing when this adapter has no onBannerButtonClick, which is the
     * case in every nested adapter built here.
     */
    private fun bindBannerItem(holder: BasicViewHolder, position: Int) {
        val feedItem = getItem(position) as FeedViewItem.BannerFeedItem
        val binding = holder.bindingView as? ItemComposeBinding
        binding?.let {
            (binding.composeView).setContent {
                RpTheme {
                    Banner(
                        bannerItem = feedItem,
                        onButtonClick = {
                            feedItem.linkType?.let {
                                onBannerButtonClick?.invoke(feedItem.linkType)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Passes onSectionClick straight through as onMoreClick, so inside nested adapters, where it
     * is null, MainTopic receives null. Article taps go to onArticleClick unchanged.
     */
    private fun bindMainTopicItem(holder: BasicViewHolder, position: Int) {
        val feedItem = getItem(position) as FeedViewItem.MainTopicFeedItem
        val binding = holder.bindingView as? ItemComposeBinding
        binding?.let {
            (binding.composeView).setContent {
                RpTheme {
                    MainTopic(
                        mainTopicItem = feedItem,
                        onArticleClick = onArticleClick,
                        onMoreClick = onSectionClick
                    )
                }
            }
        }
    }

    /**
     * Replaces any earlier click listener on the row root. The article id is captured when the row
     * is bound.
     */
    private fun setOnArticleClickListener(view: ConstraintLayout, articleId: Int) =
        view.setOnClickListener {
            onArticleClick(articleId)
        }

    /**
     * Every creator inflates with attachToParent false, because RecyclerView attaches item views
     * itself.
     */
    private fun createFeedSmallViewHolder(parent: ViewGroup): FeedSmallViewHolder {
        return FeedSmallViewHolder(
            ItemFeedSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private fun createFeedCommentViewHolder(parent: ViewGroup): FeedCommentViewHolder {
        return FeedCommentViewHolder(
            ItemFeedCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private fun createFeedLargeViewHolder(parent: ViewGroup): FeedLargeViewHolder {
        return FeedLargeViewHolder(
            ItemFeedLargeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private fun createFeedMostReadViewHolder(parent: ViewGroup): FeedMostReadViewHolder {
        return FeedMostReadViewHolder(
            ItemFeedMostReadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private fun createFeedWebViewViewHolder(parent: ViewGroup): FeedWebViewViewHolder {
        return FeedWebViewViewHolder(
            ItemFeedWebViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private fun createImageGalleryViewHolder(parent: ViewGroup): FeedImageGalleryViewHolder {
        return FeedImageGalleryViewHolder(
            ItemMediaGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private fun createVideoGalleryViewHolder(parent: ViewGroup): FeedVideoGalleryViewHolder {
        return FeedVideoGalleryViewHolder(
            ItemMediaGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private fun createFeedVideoModuleViewHolder(parent: ViewGroup): FeedVideoModuleViewHolder {
        return FeedVideoModuleViewHolder(
            ItemMediaGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Accepts only XmlSearchTypes, so the compiler keeps Weather, a ComposeSearchTypes, out of the
     * XML layout.
     */
    private fun createFeedForMeSearchViewHolder(
        parent: ViewGroup,
        type: XmlSearchTypes
    ): FeedForMeSearchViewHolder {
        return FeedForMeSearchViewHolder(
            ItemFeedForMeSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            type
        )
    }

    /**
     * Accepts only ComposeSearchTypes, pairing the Compose layout with the kinds that
     * bindForMeSearch renders in Compose.
     */
    private fun createFeedForMeSearchComposeViewHolder(
        parent: ViewGroup,
        type: ComposeSearchTypes
    ): FeedForMeSearchComposeViewHolder {
        return FeedForMeSearchComposeViewHolder(
            ItemFeedForMeComposeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            type
        )
    }

    private fun createFeedForMeYesNoViewHolder(
        parent: ViewGroup,
        type: YesNoTypes
    ): FeedForMeYesNoViewHolder {
        return FeedForMeYesNoViewHolder(
            ItemFeedForMeYesNoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            type
        )
    }

    private fun createFeedForMePodcastViewHolder(parent: ViewGroup): FeedForMePodcastViewHolder {
        return FeedForMePodcastViewHolder(
            ItemFeedForMePodcastBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private fun createBreakingNewsViewHolder(parent: ViewGroup): BreakingNewsViewHolder {
        return BreakingNewsViewHolder(
            ItemBreakingNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private fun createSearchResultViewHolder(parent: ViewGroup): SearchResultViewHolder {
        return SearchResultViewHolder(
            ItemSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private fun createLoadingViewHolder(parent: ViewGroup): LoadingViewHolder {
        return LoadingViewHolder(
            ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private fun createAdMultiViewHolder(parent: ViewGroup): AdMultiViewHolder {
        return AdMultiViewHolder(
            ItemFeedAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private fun createAdRectangleViewHolder(parent: ViewGroup): AdRectangleViewHolder {
        return AdRectangleViewHolder(
            ItemFeedAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private fun createNativeAdViewHolder(parent: ViewGroup): NativeAdViewHolder {
        return NativeAdViewHolder(
            ItemFeedAdNativeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private fun createDisclaimerViewHolder(parent: ViewGroup): DisclaimerViewHolder {
        return DisclaimerViewHolder(
            ItemFeedDisclaimerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private fun createSliderItemViewHolder(parent: ViewGroup): SliderItemViewHolder {
        return SliderItemViewHolder(
            ItemFeedSliderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private fun createSectionItemViewHolder(parent: ViewGroup): SectionItemViewHolder {
        return SectionItemViewHolder(
            ItemFeedSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private fun createTopThemenItemViewHolder(parent: ViewGroup): TopThemenItemViewHolder {
        return TopThemenItemViewHolder(
            ItemFeedSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private fun createMediaStripSliderItemViewHolder(parent: ViewGroup): MediaStripSliderItemViewHolder {
        return MediaStripSliderItemViewHolder(
            ItemFeedMediaStripSliderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private fun createMediaStripItemViewHolder(parent: ViewGroup): MediaStripItemViewHolder {
        return MediaStripItemViewHolder(
            ItemMediaStripBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private fun createBannerViewHolder(parent: ViewGroup): BannerViewHolder {
        return BannerViewHolder(
            ItemComposeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private fun createMainTopicViewHolder(parent: ViewGroup): MainTopicViewHolder {
        return MainTopicViewHolder(
            ItemComposeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Each holder subclass only fixes the FeedTypes tag for its binding. onBindViewHolder relies
     * on that tag to pick the binder and the cast.
     */
    private class FeedSmallViewHolder(binding: ItemFeedSmallBinding) :
        BasicViewHolder(FeedTypes.SMALL, binding)

    private class FeedCommentViewHolder(binding: ItemFeedCommentBinding) :
        BasicViewHolder(FeedTypes.COMMENT, binding)

    private class FeedLargeViewHolder(binding: ItemFeedLargeBinding) :
        BasicViewHolder(FeedTypes.LARGE, binding)

    private class FeedMostReadViewHolder(binding: ItemFeedMostReadBinding) :
        BasicViewHolder(FeedTypes.MOST_READ_FEED, binding)

    private class FeedWebViewViewHolder(binding: ItemFeedWebViewBinding) :
        BasicViewHolder(FeedTypes.WEBVIEW, binding)

    private class FeedImageGalleryViewHolder(binding: ItemMediaGalleryBinding) :
        BasicViewHolder(FeedTypes.IMAGE_GALLERY, binding)

    private class FeedVideoGalleryViewHolder(binding: ItemMediaGalleryBinding) :
        BasicViewHolder(FeedTypes.VIDEO_GALLERY, binding)

    private class FeedVideoModuleViewHolder(binding: ItemMediaGalleryBinding) :
        BasicViewHolder(FeedTypes.VIDEO_MODULE, binding)

    /**
     * All XML search kinds share the FOR_ME_LOCATION tag, and searchTypes decides what
     * bindForMeSearch binds.
     */
    private class FeedForMeSearchViewHolder(
        binding: ItemFeedForMeSearchBinding,
        val searchTypes: XmlSearchTypes
    ) : BasicViewHolder(FeedTypes.FOR_ME_LOCATION, binding)

    /**
     * Also tagged FOR_ME_LOCATION, so it too reaches bindForMeSearch, where the holder class
     * separates it from the XML holder.
     */
    private class FeedForMeSearchComposeViewHolder(
        binding: ItemFeedForMeComposeBinding,
        val searchTypes: ComposeSearchTypes
    ) : BasicViewHolder(FeedTypes.FOR_ME_LOCATION, binding) {
        /**
         * This strategy keeps the composition alive while recycling detaches and reattaches the
         * view. The composition is disposed only when the view tree's lifecycle is destroyed.
         */
        init {
            binding.composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        }
    }

    /**
     * Tagged FOR_ME_ENJOY for all four yes/no kinds; yesNoTypes carries the actual kind.
     */
    private class FeedForMeYesNoViewHolder(
        binding: ItemFeedForMeYesNoBinding,
        val yesNoTypes: YesNoTypes
    ) : BasicViewHolder(FeedTypes.FOR_ME_ENJOY, binding)

    private class FeedForMePodcastViewHolder(binding: ItemFeedForMePodcastBinding) :
        BasicViewHolder(FeedTypes.FOR_ME_PODCAST, binding)

    private class BreakingNewsViewHolder(binding: ItemBreakingNewsBinding) :
        BasicViewHolder(FeedTypes.BREAKING_NEWS, binding)

    private class SearchResultViewHolder(binding: ItemSearchResultBinding) :
        BasicViewHolder(FeedTypes.SEARCH_RESULT, binding)

    private class LoadingViewHolder(binding: ItemLoadingBinding) :
        BasicViewHolder(FeedTypes.LOADING, binding)

    /**
     * Both web-ad holders inflate one layout, and their tags make onBindViewHolder pass the
     * matching multiSize flag to bindAd.
     */
    private class AdMultiViewHolder(binding: ItemFeedAdBinding) :
        BasicViewHolder(FeedTypes.AD_MULTI, binding)

    private class AdRectangleViewHolder(binding: ItemFeedAdBinding) :
        BasicViewHolder(FeedTypes.AD_RECTANGLE, binding)

    private class NativeAdViewHolder(binding: ItemFeedAdNativeBinding) :
        BasicViewHolder(FeedTypes.AD_NATIVE, binding)

    private class DisclaimerViewHolder(binding: ItemFeedDisclaimerBinding) :
        BasicViewHolder(FeedTypes.DISCLAIMER, binding)

    private class SliderItemViewHolder(binding: ItemFeedSliderItemBinding) :
        BasicViewHolder(FeedTypes.SLIDER_ITEM, binding)

    private class SectionItemViewHolder(binding: ItemFeedSectionBinding) :
        BasicViewHolder(FeedTypes.SECTION, binding)

    /**
     * Uses the section layout, and only this tag separates it from SectionItemViewHolder in
     * onBindViewHolder.
     */
    private class TopThemenItemViewHolder(binding: ItemFeedSectionBinding) :
        BasicViewHolder(FeedTypes.TOP_THEMEN, binding)

    private class MediaStripItemViewHolder(binding: ItemMediaStripBinding) :
        BasicViewHolder(FeedTypes.MEDIA_STRIP, binding)

    private class MediaStripSliderItemViewHolder(binding: ItemFeedMediaStripSliderBinding) :
        BasicViewHolder(FeedTypes.MEDIA_STRIP_SLIDER, binding)

    /**
     * Banner and main-topic holders both wrap the plain Compose layout, and the tag picks which
     * composable is set.
     */
    private class BannerViewHolder(binding: ItemComposeBinding) :
        BasicViewHolder(FeedTypes.BANNER, binding)

    private class MainTopicViewHolder(binding: ItemComposeBinding) :
        BasicViewHolder(FeedTypes.MAIN_TOPIC, binding)

    /**
     * Base class of every holder. bindingType is what onBindViewHolder switches on, bindingView is
     * cast back to the concrete binding class there, and its root becomes itemView.
     */
    private abstract class BasicViewHolder(val bindingType: FeedTypes, val bindingView: ViewDataBinding) :
        RecyclerView.ViewHolder(bindingView.root)

    /**
     * The ordinals of this enum are the view-type ints. getItemViewType and onCreateViewHolder
     * both go through ordinal, so reordering entries changes the ints but keeps the two in step.
     */
    private enum class FeedTypes {
        SMALL,
        COMMENT,
        LARGE,
        MOST_READ_FEED,
        WEBVIEW,
        IMAGE_GALLERY,
        VIDEO_GALLERY,
        VIDEO_MODULE,
        FOR_ME_LOCATION,
        FOR_ME_DISTRICT,
        FOR_ME_ENJOY,
        FOR_ME_MOVIES,
        FOR_ME_EVENT,
        FOR_ME_TRIPS,
        FOR_ME_WEATHER,
        FOR_ME_TOPIC,
        FOR_ME_FOOTBALL_CLUB,
        FOR_ME_LOCAL_SPORTS,
        FOR_ME_ALERTS,
        FOR_ME_TRAFFIC,
        FOR_ME_PODCAST,
        BREAKING_NEWS,
        SEARCH_RESULT,
        LOADING,
        AD_MULTI,
        AD_RECTANGLE,
        AD_NATIVE,
        DISCLAIMER,
        SLIDER_ITEM,
        SECTION,
        TOP_THEMEN,
        MEDIA_STRIP_SLIDER,
        MEDIA_STRIP,
        BANNER,
        MAIN_TOPIC
    }

    /**
     * A sealed hierarchy of For-Me search kinds. Each nested object extends either XmlSearchTypes
     * or ComposeSearchTypes, and that choice decides its layout and binding path. Whens over
     * either subclass can then stay exhaustive without an else branch.
     */
    private sealed class SearchTypes {
        data object Location : XmlSearchTypes() {
            override fun toString(): String {
                return "Location"
            }
        }

        data object District : XmlSearchTypes() {
            override fun toString(): String {
                return "District"
            }
        }

        /**
         * The only Compose-based kind. Moving another kind under ComposeSearchTypes would require
         * matching changes in onCreateViewHolder, getForMeSearchItem and the Compose slot content.
         */
        data object Weather : ComposeSearchTypes() {
            override fun toString(): String {
                return "Weather"
            }
        }

        data object Topic : XmlSearchTypes() {
            override fun toString(): String {
                return "Topic"
            }
        }

        data object FootballClub : XmlSearchTypes() {
            override fun toString(): String {
                return "FootballClub"
            }
        }

        data object Alerts : XmlSearchTypes() {
            override fun toString(): String {
                return "Alerts"
            }
        }

        data object Traffic : XmlSearchTypes() {
            override fun toString(): String {
                return "Traffic"
            }
        }

        data object LocalSports : XmlSearchTypes() {
            override fun toString(): String {
                return "LocalSports"
            }
        }
    }

    /**
     * Kinds bound through ItemFeedForMeSearchBinding and bindSearchForMe.
     */
    private sealed class XmlSearchTypes : SearchTypes()

    /**
     * Kinds bound through the Compose holder and the ForMeSearch composable.
     */
    private sealed class ComposeSearchTypes : SearchTypes()

    /**
     * Kinds of yes/no For-Me rows. bindForMeYesNo maps each one to its item subtype and its
     * view-model class.
     */
    private enum class YesNoTypes {
        ENJOY,
        EVENT,
        MOVIES,
        TRIPS
    }

    /**
     * ListAdapter uses this to diff submitted lists. Items with the same id count as the same row,
     * and equals decides whether that row must be rebound. For example, an item whose id stays "5"
     * while other fields change is rebound in place instead of being removed and inserted.
     */
    object DiffCallback : DiffUtil.ItemCallback<FeedViewItem>() {

        override fun areItemsTheSame(oldItem: FeedViewItem, newItem: FeedViewItem) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: FeedViewItem, newItem: FeedViewItem) =
            oldItem == newItem
    }
}
