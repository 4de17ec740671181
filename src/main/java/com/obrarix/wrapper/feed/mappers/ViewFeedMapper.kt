/*
 * Turns feed teasers from the entity layer, plus a few related entities such as Glomex clips,
 * article media, article snippets and traffic warnings, into the view items the feed renders. The
 * entry point is mapToFeedItems: it sends each teaser to the mapper for its subtype and collects
 * the results in a nullable list. Mappers may return null to drop an item, for example an ad the
 * user must not see or a disabled For Me module. A disclaimer is appended for promoted feeds, then
 * the nulls are filtered out. The ad and For Me mappers read the shared, lazily injected
 * tenantConfig, so Koin must be started before either runs.
 */
package com.obrarix.wrapper.feed.mappers

import com.obrarix.wrapper.common.helper.UserStatusHelper
import com.obrarix.wrapper.entities.GlomexVideo
import com.obrarix.wrapper.entities.article.ArticleMedia
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.entities.feed.AccessType
import com.obrarix.wrapper.entities.feed.AdType
import com.obrarix.wrapper.entities.feed.AdVisibility
import com.obrarix.wrapper.entities.feed.ArticleSnippet
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.MediaType
import com.obrarix.wrapper.entities.feed.TeaserMediaType
import com.obrarix.wrapper.entities.feed.TeaserSize
import com.obrarix.wrapper.entities.feed.TeaserType
import com.obrarix.wrapper.entities.feed.teaserContent.Orientation
import com.obrarix.wrapper.entities.feed.traffic.TrafficWarning
import com.obrarix.wrapper.entities.helper.DateHelper
import com.obrarix.wrapper.entities.tracking.UserLoginStatus
import com.obrarix.wrapper.feed.FeedViewItem
import com.obrarix.wrapper.feed.FeedViewItem.AdNativeFeedItem
import com.obrarix.wrapper.feed.FeedViewItem.AdWebFeedItem
import com.obrarix.wrapper.feed.FeedViewItem.BannerFeedItem
import com.obrarix.wrapper.feed.FeedViewItem.BreakingNewsItem
import com.obrarix.wrapper.feed.FeedViewItem.CommentFeedItem
import com.obrarix.wrapper.feed.FeedViewItem.DisclaimerFeedItem
import com.obrarix.wrapper.feed.FeedViewItem.ForMeFeedViewItem
import com.obrarix.wrapper.feed.FeedViewItem.ImageGalleryItem
import com.obrarix.wrapper.feed.FeedViewItem.LargeOrMediumFeedItem
import com.obrarix.wrapper.feed.FeedViewItem.MainTopicFeedItem
import com.obrarix.wrapper.feed.FeedViewItem.MediaStripItem
import com.obrarix.wrapper.feed.FeedViewItem.MediaStripSliderItem
import com.obrarix.wrapper.feed.FeedViewItem.MostReadFeedItem
import com.obrarix.wrapper.feed.FeedViewItem.SearchResultFeedItem
import com.obrarix.wrapper.feed.FeedViewItem.SectionItem
import com.obrarix.wrapper.feed.FeedViewItem.SmallFeedItem
import com.obrarix.wrapper.feed.FeedViewItem.TopThemenItem
import com.obrarix.wrapper.feed.FeedViewItem.VideoGalleryItem
import com.obrarix.wrapper.feed.FeedViewItem.VideoModuleItem
import com.obrarix.wrapper.feed.FeedViewItem.WebViewFeedItem
import com.obrarix.wrapper.feed.ImageViewItem
import com.obrarix.wrapper.feed.MostReadViewItem
import com.obrarix.wrapper.feed.forme.FeedContentViewItem.TrafficWarningViewItem
import com.obrarix.wrapper.feed.forme.FeedSliderInsideViewItem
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

import org.koin.java.KoinJavaComponent

/**
 * Id of the disclaimer item that addDisclaimer appends to promoted feeds, so the item can be
 * recognised by that id.
 */
const val AD_DISCLAIMER_ID = "disclaimer_01"
/**
 * Article id given to items built from Glomex clips, which have no article behind them.
 */
private const val NO_ID = -1
/**
 * Resolved through Koin on first access, not when the file loads; the first ad or For Me mapping
 * fails if Koin has no TenantConfig binding at that point.
 */
private val tenantConfig: TenantConfig by KoinJavaComponent.inject(TenantConfig::class.java)

// Small-Teaser
fun BasicTeaser.SmallTeaser.toSmallFeedItem(isPromoted: Boolean): SmallFeedItem {
    // Copies the snippet fields one to one. A missing kicker becomes an empty string and missing
    // media an empty list, so the view never sees null for either; dark colours stay off for
    // regular small teasers.
    return SmallFeedItem(
        id = this.id,
        articleId = this.teaserArticleContent.articleSnipped.id,
        articleType = this.articleType,
        title = this.teaserArticleContent.articleSnipped.title,
        kicker = this.teaserArticleContent.articleSnipped.kicker ?: "",
        accessType = this.teaserArticleContent.articleSnipped.accessType,
        teaserMediaType = this.teaserArticleContent.teaserMediaType,
        media = this.teaserArticleContent.articleSnipped.media ?: emptyList(),
        alwaysDarkColors = false,
        isPromoted = isPromoted,
        marker = this.teaserArticleContent.articleSnipped.marker
    )
}

// Comment Teaser
fun BasicTeaser.CommentTeaser.toCommentFeedItem(): CommentFeedItem {
    // Only the first media entry is used as the teaser image; it is null when media is null or
    // empty.
    return CommentFeedItem(
        id = this.id,
        articleId = this.teaserArticleContent.articleSnipped.id,
        title = this.teaserArticleContent.articleSnipped.title,
        accessType = this.teaserArticleContent.articleSnipped.accessType,
        authorName = this.authorName,
        image = this.teaserArticleContent.articleSnipped.media?.firstOrNull(),
        authorImage = this.authorImage,
    )
}

// Large- or Medium-Teaser
fun BasicTeaser.LargeOrMediumTeaser.toLargeFeedItem(isPromoted: Boolean): LargeOrMediumFeedItem {
    // Serves both large and medium teasers, because the size is carried over from the content's
    // teaserSize instead of being fixed here.
    return LargeOrMediumFeedItem(
        id = this.id,
        articleId = this.teaserArticleContent.articleSnipped.id,
        articleType = this.articleType,
        title = this.teaserArticleContent.articleSnipped.title,
        kicker = this.teaserArticleContent.articleSnipped.kicker ?: "",
        accessType = this.teaserArticleContent.articleSnipped.accessType,
        intro = this.teaserArticleContent.articleSnipped.intro,
        location = this.teaserArticleContent.articleSnipped.location,
        teaserMediaType = this.teaserArticleContent.teaserMediaType,
        teaserSize = this.teaserArticleContent.teaserSize,
        media = this.teaserArticleContent.articleSnipped.media ?: emptyList(),
        commentsCount = this.teaserArticleContent.articleSnipped.commentsCount,
        marker = this.teaserArticleContent.articleSnipped.marker,
        isPromoted = isPromoted
    )
}

// Most Read
fun BasicTeaser.MostReadFeed.toMostReadFeedItem(): MostReadFeedItem {
    // Positions are 1-based: snippets at index 0, 1 and 2 get positions "1", "2" and "3". An empty
    // snippet list gives an empty most-read item.
    return MostReadFeedItem(
        id = this.id,
        mostReadItems = this.teaserMostReadContent.articleSnippets.mapIndexed { index, articleSnippet ->
            articleSnippet.toMostReadTeaserItem(index + 1)
        }
    )
}

fun ArticleSnippet.toMostReadTeaserItem(position: Int): MostReadViewItem {
    // A missing readingCount is shown as 0, and the position is stored as text for direct display.
    return MostReadViewItem(
        articleId = this.id,
        title = this.title,
        accessType = this.accessType,
        readingCount = this.readingCount ?: 0,
        itemPosition = position.toString(),
        marker = this.marker
        )
}

// Embedded Teaser
fun BasicTeaser.EmbeddedTeaser.toWebViewFeedItem(): WebViewFeedItem {
    // The embedded content's articleId is used as the id of either an article or an index page,
    // and html and url are passed through unchanged.
    return WebViewFeedItem(
        id = this.id,
        articleOrIndexPageId = this.teaserEmbeddedContent.articleId,
        html = this.teaserEmbeddedContent.html,
        url = this.teaserEmbeddedContent.url,
        embedType = this.teaserEmbeddedContent.embedType
    )
}

// Image view item, only for media with an url
fun ArticleMedia.toImageViewItem(): ImageViewItem? {
    // Returns null when the media has no url, so callers can drop it with mapNotNull or
    // filterNotNull; otherwise the whole media object is wrapped, not just the url.
    return url?.let {
        ImageViewItem(
            articleMedia = this,
        )
    }
}

fun GlomexVideo.toSmallFeedItem(orientation: Orientation) : SmallFeedItem {
    // The clip becomes a small feed item whose id is the clip id. Its single media entry carries
    // the clip duration, clip id, type GLOMEX and the given orientation, with the other fields
    // null. Article type and access type are UNKNOWN, and the item always uses dark colours.
    return SmallFeedItem(
        id = clipId,
        articleType = ArticleType.UNKNOWN,
        title = title,
        kicker = "",
        accessType = AccessType.UNKNOWN,
        teaserMediaType = TeaserMediaType.SINGLE,
        media = listOf(
            ArticleMedia(
                null,
                clipDuration,
                clipId,
                MediaType.GLOMEX,
                null,
                null,
                null,
                null,
                null,
                orientation
            )),
        articleId = NO_ID,
        alwaysDarkColors = true,
        isPromoted = false,
        marker = null
    )
}

/**
 * The Glomex clips of a video module as gallery items, at most as many as the module previews.
 */
fun VideoModuleItem.toGalleryItems(videos: List<GlomexVideo>): List<FeedViewItem> =
    videos.take(sizeBeforeTruncation).map { it.toSmallFeedItem(videoModuleContent.orientation) }

/**
 * Only the first numberOfFeedItems snippets become feed items. For example, 7 snippets with a
 * limit of 3 give one large item followed by two small ones, while sizeBeforeTruncation still reports 7.
 */
fun BasicTeaser.ImageGalleryTeaser.toImageGalleryItem(
    numberOfFeedItems: Int = Int.MAX_VALUE,
    firstBig: Boolean = true,
    alwaysDarkColors: Boolean = true
) : ImageGalleryItem {
    // A local flag instead of an index check, so that firstBig = false makes every item small.
    // mapIndexed visits the snippets in order, so with firstBig = true only the first snippet
    // under the limit becomes large. A limit of 0 or below gives an empty list.
    var firstBigInternal = firstBig
    val teaserList =
        imagesListContent.articleSnippets.mapIndexed { index, image ->
            if(index < numberOfFeedItems) {
                if (firstBigInternal) {
                    firstBigInternal = false
                    // Every item reuses the gallery teaser's id, not the snippet id; the snippet
                    // id goes into articleId. The large item is fixed to size LG, media type
                    // GALLERY and zero comments.
                    LargeOrMediumFeedItem(
                        id = this.id,
                        articleId = image.id,
                        articleType = image.articleType,
                        title = image.title,
                        kicker = image.kicker ?: "",
                        accessType = image.accessType,
                        media = image.media ?: emptyList(),
                        intro = image.intro,
                        location = image.location,
                        teaserMediaType = TeaserMediaType.GALLERY,
                        teaserSize = TeaserSize.LG,
                        commentsCount = 0,
                        marker = image.marker,
                        isPromoted = false,
                    )
                } else {
                    // Only the small items take the alwaysDarkColors argument; each one keeps its
                    // snippet's own articleType.
                    SmallFeedItem(
                        id = this.id,
                        articleId = image.id,
                        articleType = image.articleType,
                        title = image.title,
                        kicker = image.kicker ?: "",
                        accessType = image.accessType,
                        teaserMediaType = TeaserMediaType.GALLERY,
                        media = image.media ?: emptyList(),
                        alwaysDarkColors = alwaysDarkColors,
                        marker = image.marker,
                        isPromoted = false,
                    )
                }
            } else {
                // Snippets past the limit are still visited but become null, and the filterNotNull
                // below removes them.
                null
            }
        }
        .filterNotNull()
    // sizeBeforeTruncation is taken from the full snippet list, not from teaserList, so it can be larger
    // than the number of items shown.
    return ImageGalleryItem(
        id = this.id,
        feedItems = teaserList,
        sizeBeforeTruncation = this.imagesListContent.articleSnippets.size
    )
}

/**
 * Same rules as the image gallery: a limit on shown items, only the first shown one large, and
 * sizeBeforeTruncation counting every snippet.
 */
fun BasicTeaser.VideoGalleryTeaser.toVideoGalleryItem(
    numberOfFeedItems: Int = Int.MAX_VALUE,
    firstBig: Boolean = true,
    alwaysDarkColors: Boolean = true
) : VideoGalleryItem {
    // Works like the image gallery mapper. mapToFeedItems calls it with a limit of 5, so 9 video
    // snippets give one large item and four small ones, while sizeBeforeTruncation is 9.
    var firstBigInternal = firstBig
    val teaserList =
        videoListContent.articleSnippets.mapIndexed { index, video ->
            if(index < numberOfFeedItems) {
                if (firstBigInternal) {
                    firstBigInternal = false
                    // Same shape as the large image gallery item: the gallery's id, size LG, media
                    // type GALLERY and a comment count of 0.
                    LargeOrMediumFeedItem(
                        id = this.id,
                        articleId = video.id,
                        articleType = video.articleType,
                        title = video.title,
                        kicker = video.kicker ?: "",
                        accessType = video.accessType,
                        media = video.media ?: emptyList(),
                        intro = video.intro,
                        location = video.location,
                        teaserMediaType = TeaserMediaType.GALLERY,
                        teaserSize = TeaserSize.LG,
                        commentsCount = 0,
                        marker = video.marker,
                        isPromoted = false,
                    )
                } else {
                    // Small video items use the alwaysDarkColors argument, which defaults to true.
                    SmallFeedItem(
                        id = this.id,
                        articleId = video.id,
                        articleType = video.articleType,
                        title = video.title,
                        kicker = video.kicker ?: "",
                        accessType = video.accessType,
                        teaserMediaType = TeaserMediaType.GALLERY,
                        media = video.media ?: emptyList(),
                        alwaysDarkColors = alwaysDarkColors,
                        isPromoted = false,
                        marker = video.marker
                    )
                }
            } else {
                // Drops videos past numberOfFeedItems; filterNotNull removes these nulls before
                // the count below is taken from the full list.
                null
            }
        }
            .filterNotNull()
    // sizeBeforeTruncation counts all snippets, including those cut off by numberOfFeedItems.
    return VideoGalleryItem(
        id = this.id,
        feedItems = teaserList,
        sizeBeforeTruncation = this.videoListContent.articleSnippets.size
    )
}

/**
 * The content is passed through whole. numberOfPreviews becomes sizeBeforeTruncation, which
 * toGalleryItems later uses as the maximum number of clips. For example, 4 previews and 10 clips
 * give 4 gallery items.
 */
fun BasicTeaser.VideoModuleTeaser.toVideoModuleItem(): VideoModuleItem {
    return VideoModuleItem(
        id = this.id,
        videoModuleContent = this.videoModuleContent,
        sizeBeforeTruncation = this.videoModuleContent.numberOfPreviews
    )
}

// Section Teaser
fun BasicTeaser.SectionTeaser.toSectionItem(): SectionItem {
    // Index 0 becomes a large item and every later snippet a small one, with no limit on the
    // count. An empty snippet list gives a section with no items. The media type comes from the
    // optional teaserArticleContent and falls back to SINGLE when that content is absent.
    val teaserList = this.sectionContent.articleSnippets.mapIndexed() { index, article ->
        when(index) {
            0 -> {
                // The large first item takes its articleType from its snippet.
                LargeOrMediumFeedItem(
                    id = this.id,
                    articleId = article.id,
                    articleType = article.articleType,
                    title = article.title,
                    kicker = article.kicker ?: "",
                    accessType = article.accessType,
                    intro = article.intro,
                    location = article.location,
                    teaserMediaType = this.teaserArticleContent?.teaserMediaType ?: TeaserMediaType.SINGLE,
                    teaserSize = TeaserSize.LG,
                    media = article.media ?: emptyList(),
                    commentsCount = 0,
                    marker = article.marker,
                    isPromoted = false
                )
            }
            else -> {
                // Small items take articleType from the section teaser itself, not from the
                // snippet, so they all share one type.
                SmallFeedItem(
                    id = this.id,
                    articleId = article.id,
                    articleType = this.articleType,
                    title = article.title,
                    kicker = article.kicker ?: "",
                    accessType = article.accessType,
                    teaserMediaType = this.teaserArticleContent?.teaserMediaType ?: TeaserMediaType.SINGLE,
                    media = article.media ?: emptyList(),
                    alwaysDarkColors = false,
                    isPromoted = false,
                    marker = article.marker
                )
            }
        }
    }
    // The section's indexId is passed on as indexPageId, which the view can use to link to the
    // full index page.
    return SectionItem(
        id = this.id,
        title = this.sectionContent.title,
        indexPageId = this.sectionContent.indexId,
        feedItems = teaserList
    )
}

// Topthemen Teaser
fun BasicTeaser.TopThemenTeaser.toTopThemenItem(): TopThemenItem {
    // Same first-large, rest-small layout and SINGLE fallback as toSectionItem, but the resulting
    // item has no index page id.
    val teaserList = this.sectionContent.articleSnippets.mapIndexed() { index, article ->
        when(index) {
            0 -> {
                LargeOrMediumFeedItem(
                    id = this.id,
                    articleId = article.id,
                    articleType = article.articleType,
                    title = article.title,
                    kicker = article.kicker ?: "",
                    accessType = article.accessType,
                    intro = article.intro,
                    location = article.location,
                    teaserMediaType = this.teaserArticleContent?.teaserMediaType ?: TeaserMediaType.SINGLE,
                    teaserSize = TeaserSize.LG,
                    media = article.media ?: emptyList(),
                    commentsCount = 0,
                    marker = article.marker,
                    isPromoted = false
                )
            }
            else -> {
                // As in sections, small items take articleType from the teaser rather than from
                // the snippet.
                SmallFeedItem(
                    id = this.id,
                    articleId = article.id,
                    articleType = this.articleType,
                    title = article.title,
                    kicker = article.kicker ?: "",
                    accessType = article.accessType,
                    teaserMediaType = this.teaserArticleContent?.teaserMediaType ?: TeaserMediaType.SINGLE,
                    media = article.media ?: emptyList(),
                    alwaysDarkColors = false,
                    isPromoted = false,
                    marker = article.marker
                )
            }
        }
    }
    return TopThemenItem(
        id = this.id,
        title = this.sectionContent.title,
        feedItems = teaserList
    )
}

//MediaStripSlider Teaser
fun BasicTeaser.MediaStripSliderTeaser.toMediaStripSliderTeaserItem(): MediaStripSliderItem {
    // Every snippet becomes a strip item that shares the slider's id and colour scheme, so the
    // whole slider is drawn in one scheme. The image is the snippet's first media entry, or null.
    val teaserList = this.sectionContent.articleSnippets.map() { article ->
        MediaStripItem(
            id = this.id,
            articleId = article.id,
            articleType = article.articleType,
            title = article.title,
            kicker = article.kicker ?: "",
            accessType = article.accessType,
            image = article.media?.firstOrNull(),
            colorScheme = this.colorScheme,
            marker = article.marker,
        )
    }
    // The slider also carries the colour scheme itself, next to its items.
    return MediaStripSliderItem(
        id = this.id,
        title = this.sectionContent.title,
        indexId = this.sectionContent.indexId,
        feedItems = teaserList,
        colorScheme = this.colorScheme
    )
}

// MediaStrip Teaser
fun BasicTeaser.MediaStripTeaser.toMediaStripTeaserItem(): MediaStripItem {
    // A single media strip teaser is mapped to the same item type that the slider builds for each
    // of its entries.
    return MediaStripItem(
        id = this.id,
        articleId = this.teaserArticleContent.articleSnipped.id,
        articleType = this.articleType,
        title = this.teaserArticleContent.articleSnipped.title,
        kicker = this.teaserArticleContent.articleSnipped.kicker ?: "",
        accessType = this.teaserArticleContent.articleSnipped.accessType,
        image = this.teaserArticleContent.articleSnipped.media?.firstOrNull(),
        colorScheme = this.colorScheme,
        marker = this.teaserArticleContent.articleSnipped.marker
    )
}

// Breaking News Teaser
fun BasicTeaser.BreakingNewsTeaser.toBreakingNewsItem(): BreakingNewsItem {
    // Minutes since publishing are worked out once, when the item is built, so the value does not
    // change until the feed is mapped again.
    return BreakingNewsItem(
        id = this.id,
        articleId = this.breakingNewsContent.articleSnippet.id,
        title = this.breakingNewsContent.articleSnippet.title,
        minutesSincePublish = DateHelper.getTimeDifferenceInMinutes(this.breakingNewsContent.articleSnippet.publishedAt)
    )
}

// Search Teaser
fun BasicTeaser.SearchTeaser.toSearchResultItem(): SearchResultFeedItem {
    // The boolean paid flag is the only source of access type here, so a search result is always
    // either PAID or FREE.
    return SearchResultFeedItem(
        id = this.id,
        articleId = this.searchResultContent.articleId,
        title = this.searchResultContent.title,
        kicker = this.searchResultContent.kicker,
        date = this.searchResultContent.date,
        accessType = if (this.searchResultContent.paid) AccessType.PAID else AccessType.FREE,
    )
}

// Ad Teaser
fun BasicTeaser.AdTeaser.toAdFeedItem(userLoginStatusOrNull: UserLoginStatus?, isPromoted: Boolean): FeedViewItem? {
    // ad is not allowed in promoted feed
    if (isPromoted) {
        // Checked first, so promoted feeds carry no ads whatever the user's status.
        return null
    }
    // no ad without user status or if the user status does not allow ads
    if (userLoginStatusOrNull == null || !UserStatusHelper.showAds(userLoginStatusOrNull, tenantConfig)) {
        // A null status counts as "no ads". The rule for showing ads depends on the tenant
        // configuration as well as on the status.
        return null
    }
    // From here the status is known to be non-null. Visibility then filters by plus status: a plus
    // user gets null for a FREE ad and a non-plus user gets null for a PLUS ad. Any other
    // visibility passes to both.
    val isPlusUser = userLoginStatusOrNull.isPlus()
    // PLUS ads are shown only to plus users.
    if (adContent.adVisibility == AdVisibility.PLUS && !isPlusUser) {
        return null
    }
    // FREE ads are shown only to users without plus.
    if (adContent.adVisibility == AdVisibility.FREE && isPlusUser) {
        return null
    }

    // Exhaustive over AdType, so adding a new ad type requires a branch here. Both web formats
    // share AdWebFeedItem and differ only in multiSize.
    return when (adContent.adType) {
        // Only the native ad receives the user's plus status, as isPaidUser.
        AdType.NATIVE -> AdNativeFeedItem(
            id = this.id,
            isPaidUser = isPlusUser,
        )
        // The half page ad is the multi-size web ad.
        AdType.HALF_PAGE -> AdWebFeedItem(
            id = this.id,
            multiSize = true,
        )
        // The medium rectangle uses a single size.
        AdType.MEDIUM_RECTANGLE -> AdWebFeedItem(
            id = this.id,
            multiSize = false,
        )
    }
}

// Disclaimer Teaser
fun BasicTeaser.DisclaimerTeaser.toDisclaimerFeedItem(): DisclaimerFeedItem {
    // A disclaimer item carries only the teaser id; for promoted feeds that id is
    // AD_DISCLAIMER_ID.
    return DisclaimerFeedItem(
        id = this.id
    )
}

// Banner Teaser
fun BasicTeaser.Banner.toBannerItem(): BannerFeedItem {
    // The banner fields are copied one to one, together with the teaser's colour scheme.
    return BannerFeedItem(
        id = this.id,
        title = bannerContent.title,
        roofline = bannerContent.roofline,
        text = bannerContent.text,
        linkType = bannerContent.linkType,
        media = bannerContent.media,
        linkText = bannerContent.linkText,
        colorScheme = colorScheme
    )
}

// Main Topic Teaser
fun BasicTeaser.MainTopicTeaser.toMainTopicItem(): MainTopicFeedItem {
    // The main topic content is handed to the view item whole, not split into fields.
    return MainTopicFeedItem(
        id = this.id,
        teaserMainTopicContent = teaserMainTopicContent,
        colorScheme = colorScheme
    )
}

// For Me Teaser
fun BasicTeaser.ForMeTeaser.toForMeFeedItem(): ForMeFeedViewItem? {
    // Each call creates a new view model for the module, so mapping the same teaser twice gives
    // two independent view models. Five types (MOVIES, EVENTS, ACTIVITY_TIP, ALERTS and PODCASTS)
    // depend on a tenant flag and return null when it is off; mapToFeedItems then drops them. The
    // when is used as an expression, so it must cover every ForMeType, and a new type needs a
    // branch here.
    return when (this.teaserForMeContent.forMeType) {
        ForMeType.LOCATION -> {
            val viewModel = ForMeLocationViewModel()
            FeedViewItem.ForMeLocationFeedItem(
                id = this.id,
                viewModel = viewModel
            )
        }

        ForMeType.DISTRICT -> {
            val viewModel = ForMeDistrictViewModel()
            FeedViewItem.ForMeDistrictFeedItem(
                id = this.id,
                viewModel = viewModel
            )
        }

        ForMeType.ENJOY -> {
            val viewModel = ForMeEnjoyViewModel()

            FeedViewItem.ForMeEnjoyFeedItem(
                id = this.id,
                viewModel = viewModel
            )
        }

        ForMeType.MOVIES -> {
            // Movies appear only for tenants that enable them; otherwise this branch yields null.
            if (tenantConfig.isForMeMoviesEnabled) {
                FeedViewItem.ForMeMoviesFeedItem(
                    id = this.id,
                    viewModel = ForMeMoviesVewModel()
                )
            }
            else null
        }

        ForMeType.WEATHER -> {
            val viewModel = ForMeWeatherViewModel()
            FeedViewItem.ForMeWeatherFeedItem(
                id = this.id,
                viewModel = viewModel
            )
        }

        ForMeType.EVENTS -> {
            // Events need the tenant's events flag; without it no view model is created.
            if (tenantConfig.isForMeEventsEnabled) {
                val viewModel = ForMeEventsViewModel()
                FeedViewItem.ForMeEventFeedItem(
                    id = this.id,
                    viewModel = viewModel
                )
            } else null
        }

        ForMeType.ACTIVITY_TIP -> {
            // An ACTIVITY_TIP module is backed by the trips view model and item.
            if (tenantConfig.isForMeActivityTipEnabled) {
                val viewModel = ForMeTripsViewModel()
                FeedViewItem.ForMeTripsFeedItem(
                    id = this.id,
                    viewModel = viewModel
                )
            } else null
        }

        ForMeType.THEMES -> {
            val viewModel = ForMeTopicsViewModel()
            FeedViewItem.ForMeTopicFeedItem(
                id = this.id,
                viewModel = viewModel
            )
        }

        ForMeType.FOOTBALL_CLUB -> {
            val viewModel = ForMeFootballClubViewModel()
            FeedViewItem.ForMeFootballClubFeedItem(
                id = this.id,
                viewModel = viewModel
            )
        }

        ForMeType.ALERTS -> {
            // Alerts depend on the tenant's alerts flag.
            if (tenantConfig.isForMeAlertsEnabled) {
                val viewModel = ForMeAlertsViewModel()
                FeedViewItem.ForMeAlertsFeedItem(
                    id = this.id,
                    viewModel = viewModel
                )
            } else null

        }

        ForMeType.ROUTE -> {
            // A ROUTE module is backed by the traffic view model and item.
            val viewModel = ForMeTrafficViewModel()
            FeedViewItem.ForMeTrafficFeedItem(
                id = this.id,
                viewModel = viewModel
            )
        }

        ForMeType.PODCASTS -> {
            // Podcasts depend on the tenant's podcast flag and yield null when it is off.
            if (tenantConfig.isForMePodCastEnabled) {
                FeedViewItem.ForMePodcastFeedItem(
                    id = this.id,
                    viewModel = ForMePodcastViewModel()
                )
            }
            else null
        }

        ForMeType.LOCAL_SPORTS -> {
            val viewModel = ForMeLocalSportsViewModel()
            FeedViewItem.ForMeLocalSportsFeedItem(
                id = this.id,
                viewModel = viewModel
            )
        }
    }
}

// For Me Slider article
fun ArticleSnippet.toForMeSliderInside(): FeedSliderInsideViewItem.Article {
    // The arguments are positional: id, title, kicker, access type and first media entry. A
    // missing kicker becomes an empty string and missing media a null image.
    return FeedSliderInsideViewItem.Article(
        this.id,
        this.title,
        this.kicker ?: "",
        this.accessType,
        this.media?.firstOrNull()
    )
}

// For Me Section
fun BasicForMeItem.Articles.toSectionItem(id: String, title: String): SectionItem {
    // Only the first five snippets are used, the first as a large item and the rest as small ones,
    // so 8 snippets give one large and four small items. The id passed in is used for the section
    // and for every item in it.
    return SectionItem(
        id = id,
        title = title,
        indexPageId = this.indexPageId,
        feedItems = this.articleSnippets.take(5).mapIndexed() { index, articleSnippet ->
            when (index) {
                0 -> {
                    LargeOrMediumFeedItem(
                        id = id,
                        articleType = articleSnippet.articleType,
                        title = articleSnippet.title,
                        kicker = articleSnippet.kicker ?: "",
                        accessType = articleSnippet.accessType,
                        intro = articleSnippet.intro,
                        location = articleSnippet.location,
                        teaserMediaType = TeaserMediaType.SINGLE,
                        teaserSize = TeaserSize.LG,
                        media = articleSnippet.media ?: emptyList(),
                        commentsCount = 0,
                        articleId = articleSnippet.id,
                        marker = articleSnippet.marker,
                        isPromoted = false
                    )
                }

                else -> {
                    SmallFeedItem(
                        articleId = articleSnippet.id,
                        articleType = articleSnippet.articleType,
                        title = articleSnippet.title,
                        kicker = articleSnippet.kicker ?: "",
                        accessType = articleSnippet.accessType,
                        teaserMediaType = TeaserMediaType.SINGLE,
                        media = articleSnippet.media ?: emptyList(),
                        alwaysDarkColors = false,
                        id = id,
                        isPromoted = false,
                        marker = articleSnippet.marker
                    )
                }
            }
        }
    )
}

// Traffic warnings
fun TrafficWarning.toFeedTraffic() : TrafficWarningViewItem {
    // The numeric warning id is turned into a string for the view item.
    return TrafficWarningViewItem(
        id = id.toString(),
        name = name,
        locationDestination = locationDestination,
        info = info,
        date = date
    )
}

// Feed teaser to view item mapper
fun List<BasicTeaser>?.mapToFeedItems(
    userLoginStatusOrNull: UserLoginStatus?,
    isPromoted: Boolean = false
) : List<FeedViewItem> {
    // Holds nullable results so that mappers can return null to drop an item; the order of the
    // input teasers is kept, and nulls are removed only at the end.
    val teaserList = mutableListOf<FeedViewItem?>()
     // A null receiver means no teasers are mapped, but the disclaimer step still runs, so a null
     // list with isPromoted true gives a list with only the disclaimer. A teaser that matches none
     // of the branches adds nothing.
     this?.forEach { teaser ->
        when (val item = teaser) {
            is BasicTeaser.SmallTeaser -> {
                teaserList.add(item.toSmallFeedItem(isPromoted))
            }
            is BasicTeaser.CommentTeaser -> {
                teaserList.add(item.toCommentFeedItem())
            }
            is BasicTeaser.LargeOrMediumTeaser -> {
                teaserList.add(item.toLargeFeedItem(isPromoted))
            }
            is BasicTeaser.MostReadFeed -> {
                teaserList.add(item.toMostReadFeedItem())
            }
            is BasicTeaser.EmbeddedTeaser -> {
                teaserList.add(item.toWebViewFeedItem())
            }
            is BasicTeaser.ForMeTeaser -> {
                teaserList.add(item.toForMeFeedItem())
            }
            is BasicTeaser.ImageGalleryTeaser -> {
                // Image galleries are limited to 3 shown items here and video galleries to 5; both
                // still report their full snippet count.
                teaserList.add(item.toImageGalleryItem(3))
            }
            is BasicTeaser.VideoGalleryTeaser -> {
                teaserList.add(item.toVideoGalleryItem(5))
            }
            is BasicTeaser.VideoModuleTeaser -> {
                teaserList.add(item.toVideoModuleItem())
            }
            is BasicTeaser.SectionTeaser -> {
                teaserList.add(item.toSectionItem())
            }
            is BasicTeaser.BreakingNewsTeaser -> {
                teaserList.add(item.toBreakingNewsItem())
            }
            is BasicTeaser.SearchTeaser -> {
                teaserList.add(item.toSearchResultItem())
            }
            is BasicTeaser.MediaStripSliderTeaser -> {
                teaserList.add(item.toMediaStripSliderTeaserItem())
            }
            is BasicTeaser.MediaStripTeaser -> {
                teaserList.add(item.toMediaStripTeaserItem())
            }
            is BasicTeaser.AdTeaser -> {
                // isPromoted is passed on, so every ad in a promoted feed is dropped here.
                teaserList.add(item.toAdFeedItem(userLoginStatusOrNull, isPromoted))
            }
            is BasicTeaser.DisclaimerTeaser -> {
                teaserList.add(item.toDisclaimerFeedItem())
            }
            is BasicTeaser.TopThemenTeaser -> {
                teaserList.add(item.toTopThemenItem())
            }
            is BasicTeaser.Banner -> {
                teaserList.add(item.toBannerItem())
            }
            is BasicTeaser.MainTopicTeaser -> {
                teaserList.add(item.toMainTopicItem())
            }
        }
    }
    // Called after every teaser is mapped, so the disclaimer is always the last item of a promoted
    // feed.
    teaserList.addDisclaimer(isPromoted)
    // Removes nulls from dropped ads, dropped For Me modules and any other mapper that returned
    // null.
    return teaserList.filterNotNull()
}

// Add ad disclaimer to promoted feed
private fun MutableList<FeedViewItem?>.addDisclaimer(isPromoted: Boolean) {
    if (isPromoted) {
        // Builds a disclaimer teaser and maps it with the regular disclaimer mapper, so the
        // appended item has the id AD_DISCLAIMER_ID.
        add(BasicTeaser.DisclaimerTeaser(AD_DISCLAIMER_ID, TeaserType.DISCLAIMER_CONTENT).toDisclaimerFeedItem())
    }
}
