/*
 * Builds one merged news feed from the user's selected cities and districts. getLocationNews reads
 * the current selections once and asks the repository for one feed flow per selection. It then
 * collects those flows one after another inside a single outer flow, emitting Loading until every
 * source has produced a Success or an Error. When the last source finishes, combineFeeds
 * interleaves one city teaser with two district teasers, resizes each article teaser by its
 * position, and inserts extra teasers from tenantConfig every third article. The
 * additionalTeaserClasses field is refilled at the start of each combine and drained as extras are
 * placed.
 */
package com.obrarix.interactor.usecases.feed

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.entities.feed.ArticleSnippet
import com.obrarix.wrapper.entities.feed.ArticleType
import com.obrarix.wrapper.entities.feed.BasicTeaser
import com.obrarix.wrapper.entities.feed.Feed
import com.obrarix.wrapper.entities.feed.TeaserMediaType
import com.obrarix.wrapper.entities.feed.TeaserSize
import com.obrarix.wrapper.entities.feed.TeaserType
import com.obrarix.wrapper.entities.feed.search.FeedCityLocation
import com.obrarix.wrapper.entities.feed.search.FeedDistrictLocation
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserArticleContent
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserImageGalleryContent
import com.obrarix.wrapper.entities.feed.teaserContent.TeaserVideoGalleryContent
import com.obrarix.wrapper.entities.toResult
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class GetLocationNewsUseCase(
    private val feedRepository: FeedRepository,
    private val tenantConfig: TenantConfig
) {
    /**
     * Ordered pool of extra teasers. fillAdditionalTeaser always takes the first entry and removes
     * it once it is placed or skipped, so each entry is used at most once per combine. Because
     * this is instance state shared across calls, createAdditionalTeaserClasses replaces it at the
     * start of every combineFeeds.
     */
    private var additionalTeaserClasses = LinkedHashSet<BasicTeaser>()

    fun getLocationNews(forceUpdate: Boolean): Flow<AppResult<Feed>> = flow {
        // Only the first value of each selection flow is read. A selection change made later does
        // not reach this collection; getLocationNews must be called again.
        val selectedDistricts = getSelectedDistricts().first()
        val selectedLocation = getSelectedLocations().first()

        //If no district and location is set return empty teaser
        if (selectedDistricts.value.isNullOrEmpty() && selectedLocation.value.isNullOrEmpty()) {
            emit(AppResult.Empty())
            return@flow
        }

        val citiesFeedFlow: MutableList<Flow<AppResult<Feed>>> = mutableListOf()
        val districtsFeedFlow: MutableList<Flow<AppResult<Feed>>> = mutableListOf()
        // Holds every source flow that has not yet reported Success or Error.
        // emitCityAndDistrictFlow removes the finished flow and emits the combined feed only when
        // this list becomes empty.
        val flowsNotDone: MutableList<Flow<AppResult<Feed>>> = mutableListOf()
        val citiesFeed = mutableListOf<Feed>()
        val districtsFeed = mutableListOf<Feed>()

        fillCitiesFlowFunctions(selectedLocation, citiesFeedFlow, forceUpdate)
        fillDistrictFlowFunctions(selectedDistricts, districtsFeedFlow, forceUpdate)

        flowsNotDone.addAll(citiesFeedFlow)
        flowsNotDone.addAll(districtsFeedFlow)

        // Cities are collected before districts, and collect suspends until each source flow
        // completes, so the sources run in sequence rather than in parallel. The isCity flag
        // decides which list a Success is added to.
        citiesFeedFlow.forEach { item -> collectAndEmitFlows(item, citiesFeed, districtsFeed, true, flowsNotDone) }
        districtsFeedFlow.forEach { item -> collectAndEmitFlows(item, citiesFeed, districtsFeed, false, flowsNotDone) }
    }

    private suspend fun FlowCollector<AppResult<Feed>>.collectAndEmitFlows(
        flow: Flow<AppResult<Feed>>,
        citiesFeed: MutableList<Feed>,
        districtsFeed: MutableList<Feed>,
        isCity: Boolean,
        flowsNotDone: MutableList<Flow<AppResult<Feed>>>
    ) {
        // Success and Error both mark the source as finished, and only Success contributes its
        // Feed. Loading and Empty are passed through unchanged and leave the source in
        // flowsNotDone.
        flow.collect { feed ->
            when (feed) {
                is AppResult.Success -> {
                    if (isCity) citiesFeed.add(feed.value) else districtsFeed.add(feed.value)
                    emitCityAndDistrictFlow(flowsNotDone, flow, citiesFeed, districtsFeed)
                }
                is AppResult.Error -> {
                    emitCityAndDistrictFlow(flowsNotDone, flow, citiesFeed, districtsFeed)
                }
                is AppResult.Loading -> {
                    emit(feed)
                }
                is AppResult.Empty -> {
                    emit(feed)
                }
            }
        }
    }


    /**
     * Adds one content feed flow per selected location, keyed by its requestId as a string. A null
     * value adds nothing.
     */
    private fun fillCitiesFlowFunctions(
        selectedCities: AppResult<List<FeedCityLocation>>,
        citiesFeedFlow: MutableList<Flow<AppResult<Feed>>>,
        forceUpdate: Boolean
    ) {
        selectedCities.value?.forEach { locationItem ->
            citiesFeedFlow.add(feedRepository.getContentFeed(locationItem.requestId.toString(), forceUpdate))
        }
    }

    /**
     * Adds one district feed flow per selected district, passing both its name and its requestId
     * string. A null value adds nothing.
     */
    private fun fillDistrictFlowFunctions(
        selectedDistricts: AppResult<List<FeedDistrictLocation>>,
        districtsFeedFlow: MutableList<Flow<AppResult<Feed>>>,
        forceUpdate: Boolean
    ) {
        selectedDistricts.value?.forEach { districtItem ->
            districtsFeedFlow.add(feedRepository.getDistrictFeed(districtItem.name, districtItem.requestId.toString(), forceUpdate))
        }
    }

    private suspend fun FlowCollector<AppResult<Feed>>.emitCityAndDistrictFlow(
        flowsNotDone: MutableList<Flow<AppResult<Feed>>>,
        flow: Flow<AppResult<Feed>>,
        citiesFeed: List<Feed>,
        districtsFeed: List<Feed>
    ) {
        flowsNotDone.remove(flow)
        // For example, with two cities and one district selected, the first two finishing sources
        // each emit Loading and the third emits the combined feed.
        if (flowsNotDone.isEmpty()) emit(citiesFeed.combineFeeds(districtsFeed).toResult()) else emit(AppResult.Loading())
    }

    /**
     * The receiver holds the city feeds. The steps run in a fixed order: refill the extra pool,
     * gather gallery snippets, flatten city and district teasers round-robin, then place teasers
     * in rounds. The result is null when no teaser could be placed.
     */
    private fun List<Feed>.combineFeeds(districtFeeds: List<Feed>): Feed? {
        val combinedTeaserList: MutableList<BasicTeaser> = mutableListOf()
        // This is the teaser count of the longest single feed, or 0 for an empty list. It bounds
        // the rounds in zipBasicTeaser.
        val maxTeaserSizeCity = this.maxOfOrNull { it.teaserItems.size } ?: 0
        val maxTeaserSizeDistrict = districtFeeds.maxOfOrNull { it.teaserItems.size } ?: 0
        val citiesBasicTeaser = mutableListOf<BasicTeaser>()
        val districtBasicTeaser = mutableListOf<BasicTeaser>()
        val videoArticles = mutableListOf<ArticleSnippet>()
        val imagesArticles = mutableListOf<ArticleSnippet>()
        var combinedArticleIndex = 0

        // Must run before placement, because fillAdditionalTeaser consumes this pool.
        createAdditionalTeaserClasses()
        fillMediaArticles(this, districtFeeds, videoArticles, imagesArticles)
        zipBasicTeaser(maxTeaserSizeCity, this, citiesBasicTeaser)
        zipBasicTeaser(maxTeaserSizeDistrict, districtFeeds, districtBasicTeaser)

        // one city teaser is followed by two district teasers
        (0 until MAX_ARTICLE_COUNT).forEach { loopIndex ->
            combinedArticleIndex = addTeaserToCombinedTeaser(combinedArticleIndex, citiesBasicTeaser, loopIndex, combinedTeaserList, videoArticles, imagesArticles)

            // Round n takes city teaser n and district teasers 2n and 2n+1. For example, loopIndex
            // 3 takes city 3 and districts 6 and 7. Indices past the end of a list are skipped
            // inside addTeaserToCombinedTeaser.
            val index = loopIndex.times(2)
            combinedArticleIndex = addTeaserToCombinedTeaser(combinedArticleIndex, districtBasicTeaser, index, combinedTeaserList, videoArticles, imagesArticles)

            val indexPlusOffset = index.plus(1)
            combinedArticleIndex = addTeaserToCombinedTeaser(combinedArticleIndex, districtBasicTeaser, indexPlusOffset, combinedTeaserList, videoArticles, imagesArticles)
        }

        return if (combinedTeaserList.isEmpty()) {
            null
        } else {
            Feed(
                id = "combined_feed_for_district_and_location",
                teaserItems = combinedTeaserList,
                updateAt = null,
                topNavigation = null
            )
        }
    }

    /**
     * The outer loop runs over snippet position and the inner loop over feeds, so the first
     * snippets of every feed come before the second snippets of any feed. At each step a city
     * snippet is taken before a district snippet. For example, city images [a1, a2] and district
     * images [b1] give a1, b1, a2. Snippets with an id already collected are dropped.
     */
    private fun fillMediaArticles(cityFeed: List<Feed>, districtFeed: List<Feed>, videoArticles: MutableList<ArticleSnippet>, imagesArticles: MutableList<ArticleSnippet>) {
        val maxSizeFeed = maxOf(cityFeed.size, districtFeed.size)
        val maxSizeMediaContent = maxOf(cityFeed.getMaxMediaCount(), districtFeed.getMaxMediaCount())

        (0 until maxSizeMediaContent).forEach { index ->
            (0 until maxSizeFeed).forEach { indexFeed ->
                fillImageArticles(cityFeed, indexFeed, index, imagesArticles)
                fillImageArticles(districtFeed, indexFeed, index, imagesArticles)

                fillVideoArticles(cityFeed, indexFeed, index, videoArticles)
                fillVideoArticles(districtFeed, indexFeed, index, videoArticles)
            }
        }
    }

    /**
     * Returns the largest single image or video gallery across all teasers of all feeds. It is the
     * upper bound for the snippet position in fillMediaArticles.
     */
    private fun List<Feed>.getMaxMediaCount(): Int {
        var maxCount = 0
        this.forEach { feed ->
            feed.teaserItems.forEach { basicTeaser ->
                val imageCount = basicTeaser.imagesListContent?.articleSnippets?.size ?: 0
                if (imageCount > maxCount) {
                    maxCount = imageCount
                }
                val videoCount = basicTeaser.videoListContent?.articleSnippets?.size ?: 0
                if (videoCount > maxCount) {
                    maxCount = videoCount
                }
            }
        }
        return maxCount
    }

    private fun fillVideoArticles(feed: List<Feed>, feedIndex: Int, index: Int, videoArticles: MutableList<ArticleSnippet>) {
        // Only the first teaser carrying video content in that feed is used. getOrNull covers a
        // feedIndex beyond this list, since the loop bound comes from the longer of the two lists.
        val dist = feed.getOrNull(feedIndex)?.teaserItems?.find { it.videoListContent != null }
        val distVidArt = dist?.videoListContent?.articleSnippets?.getOrNull(index)
        if (distVidArt != null && videoArticles.none { it.id == distVidArt.id }) videoArticles.add(distVidArt)
    }

    private fun fillImageArticles(feed: List<Feed>, feedIndex: Int, index: Int, imagesArticles: MutableList<ArticleSnippet>) {
        // Same as fillVideoArticles, but for the first teaser carrying image gallery content.
        val dist = feed.getOrNull(feedIndex)?.teaserItems?.find { it.imagesListContent != null }
        val distVidArt = dist?.imagesListContent?.articleSnippets?.getOrNull(index)
        if (distVidArt != null && imagesArticles.none { it.id == distVidArt.id }) imagesArticles.add(distVidArt)
    }

    /**
     * Returns the updated count of placed articles. Nothing is added when the count has reached
     * MAX_ARTICLE_COUNT, when index is out of range, or when a teaser with the same id is already
     * in the combined list. A SectionTeaser is expanded into one small teaser per snippet, each
     * sized by the count at that moment.
     */
    private fun addTeaserToCombinedTeaser(
        combinedArticleIndex: Int,
        sourceBasicTeaser: List<BasicTeaser>,
        index: Int,
        combinedTeaserList: MutableList<BasicTeaser>,
        videoArticles: MutableList<ArticleSnippet>,
        imagesArticles: MutableList<ArticleSnippet>
    ): Int {
        var combinedArticleIndexNew = combinedArticleIndex
        if (combinedArticleIndexNew < MAX_ARTICLE_COUNT && sourceBasicTeaser.getOrNull(index) != null) {
            val newArticleSource = sourceBasicTeaser[index]
            //if combinedTeaserList already contains newArticleSource, it will not be added
            if (combinedTeaserList.all { it.id != newArticleSource.id }) {
                if (newArticleSource is BasicTeaser.SectionTeaser) {
                    // Handle SectionTeaser by iterating over its articleSnippets
                    newArticleSource.sectionContent.articleSnippets.forEach { newArticleSnippet ->
                        combinedArticleIndexNew =
                            createAndAddTeaser(combinedArticleIndexNew, createSmallArticle(newArticleSnippet.id.toString(), newArticleSnippet.articleType, defineSizeArticle(combinedArticleIndexNew), TeaserMediaType.SINGLE, newArticleSnippet), combinedArticleIndexNew, combinedTeaserList, videoArticles, imagesArticles)
                    }
                } else {
                    // Handle other types of BasicTeaser directly
                    combinedArticleIndexNew = createAndAddTeaser(combinedArticleIndexNew, newArticleSource, combinedArticleIndex, combinedTeaserList, videoArticles, imagesArticles)
                }
            }
        }
        return combinedArticleIndexNew
    }

    /**
     * Source types other than SmallTeaser and LargeOrMediumTeaser make createArticle return null,
     * so they are dropped without changing the count. Any due extra teaser is inserted just before
     * the new article, and extras never raise the count.
     */
    private fun createAndAddTeaser(newIndex: Int, safeSourceBasicTeaser: BasicTeaser, combinedArticleIndex: Int, combinedTeaserList: MutableList<BasicTeaser>, videoArticles: MutableList<ArticleSnippet>, imagesArticles: MutableList<ArticleSnippet>): Int {
        var combinedArticleIndexNew = newIndex
        val newArticle = createArticle(combinedArticleIndexNew, safeSourceBasicTeaser)
        if (newArticle != null) {
            fillAdditionalTeaser(combinedArticleIndex, combinedTeaserList, videoArticles, imagesArticles)
            combinedTeaserList.add(newArticle)
            combinedArticleIndexNew++
        }
        return combinedArticleIndexNew
    }

    /**
     * At counts 3, 6, 9 and so on, one extra teaser is placed before the article being added. For
     * example, after articles at counts 0, 1 and 2, the list continues with an extra teaser and
     * then the fourth article.
     */
    private fun fillAdditionalTeaser(combinedArticleIndex: Int, combinedTeaserList: MutableList<BasicTeaser>, videoArticles: MutableList<ArticleSnippet>, imagesArticles: MutableList<ArticleSnippet>) {
        //every third article, an additional teaser is added
        if (combinedArticleIndex != 0 && combinedArticleIndex % 3 == 0) {
            // Takes the pool's first entry in insertion order. A gallery extra with no collected
            // snippets is removed and the next entry tried. Each recursion removes one entry, so
            // it ends when the pool is empty or an entry is placed.
            val additionalTeaser = additionalTeaserClasses.firstOrNull()
            additionalTeaser?.let {
                when (it) {
                    is BasicTeaser.ImageGalleryTeaser -> {
                        if (imagesArticles.isNotEmpty()) {
                            // The tenant's gallery teaser keeps its other fields and receives all
                            // collected image snippets.
                            val clonedTeaser = it.copy(imagesListContent = TeaserImageGalleryContent(articleSnippets = imagesArticles))
                            combinedTeaserList.add(clonedTeaser)
                            additionalTeaserClasses.remove(it)
                        } else {
                            additionalTeaserClasses.remove(it)
                            // call this method recursively to get a new additional teaser
                            fillAdditionalTeaser(combinedArticleIndex, combinedTeaserList, videoArticles, imagesArticles)
                        }
                    }
                    is BasicTeaser.VideoGalleryTeaser -> {
                        if (videoArticles.isNotEmpty()) {
                            // Same as the image case, filled with all collected video snippets.
                            val clonedTeaser = it.copy(videoListContent = TeaserVideoGalleryContent(articleSnippets = videoArticles))
                            combinedTeaserList.add(clonedTeaser)
                            additionalTeaserClasses.remove(it)
                        } else {
                            additionalTeaserClasses.remove(it)
                            // call this method recursively to get a new additional teaser
                            fillAdditionalTeaser(combinedArticleIndex, combinedTeaserList, videoArticles, imagesArticles)
                        }
                    }
                    else -> {
                        // Non-gallery extras are placed as configured.
                        combinedTeaserList.add(it)
                        additionalTeaserClasses.remove(it)
                    }
                }
            }
        }
    }

    /**
     * Flattens feeds round-robin: position idx of each feed in turn, skipping feeds that are too
     * short. For example, feed A with two teasers and feed B with one give A0, B0, A1. It stops as
     * soon as MAX_ARTICLE_COUNT items are collected.
     */
    private fun zipBasicTeaser(maxTeaser: Int, feeds: List<Feed>, basicTeaser: MutableList<BasicTeaser>) {
        for (idx in 0 until maxTeaser) {
            for (feed in feeds) {
                val item = feed.teaserItems.getOrNull(idx)
                if (item != null) {
                    if (basicTeaser.size < MAX_ARTICLE_COUNT) {
                        basicTeaser.add(item)
                    } else {
                        return
                    }
                }
            }
        }
    }

    /**
     * Only article teasers are rebuilt; every other type yields null and is dropped by
     * createAndAddTeaser.
     */
    private fun createArticle(currentIndex: Int, basicTeaser: BasicTeaser): BasicTeaser? {
        val newTeaserSize: TeaserSize = defineSizeArticle(currentIndex)

        return when (basicTeaser) {
            is BasicTeaser.LargeOrMediumTeaser, is BasicTeaser.SmallTeaser -> {
                createNewArticleTeaser(newTeaserSize, basicTeaser, currentIndex)
            }
            else -> {
                null
            }
        }
    }

    /**
     * The new class depends only on the size for currentIndex, not on the source class. A small
     * source can therefore become a LargeOrMediumTeaser, and the reverse. Media type and snippet
     * are kept from the source.
     */
    private fun createNewArticleTeaser(newTeaserSize: TeaserSize, basicTeaser: BasicTeaser, currentIndex: Int): BasicTeaser? {
        val newArticle: BasicTeaser?
        val teaserMediaType: TeaserMediaType
        val articleSnipped: ArticleSnippet

        when (basicTeaser) {
            is BasicTeaser.SmallTeaser -> {
                teaserMediaType = basicTeaser.teaserArticleContent.teaserMediaType
                articleSnipped = basicTeaser.teaserArticleContent.articleSnipped
            }
            is BasicTeaser.LargeOrMediumTeaser -> {
                teaserMediaType = basicTeaser.teaserArticleContent.teaserMediaType
                articleSnipped = basicTeaser.teaserArticleContent.articleSnipped
            }
            else -> {
                return null
            }
        }

        newArticle = when (newTeaserSize) {
            TeaserSize.SM -> createSmallArticle(
                basicTeaser.id, basicTeaser.teaserArticleContent?.articleSnipped?.articleType,
                defineSizeArticle(currentIndex), teaserMediaType, articleSnipped
            )
            TeaserSize.MD, TeaserSize.LG -> createMediumOrLargeArticle(
                basicTeaser.id, basicTeaser.teaserArticleContent?.articleSnipped?.articleType,
                defineSizeArticle(currentIndex), teaserMediaType, articleSnipped
            )
        }
        return newArticle
    }

    private fun createSmallArticle(
        articleId: String,
        articleType: ArticleType?,
        teaserSize: TeaserSize,
        teaserMediaType: TeaserMediaType,
        articleSnippet: ArticleSnippet
    ): BasicTeaser.SmallTeaser {
        // Every rebuilt teaser is typed as COMMON_ARTICLE whatever the source teaser type was.
        return BasicTeaser.SmallTeaser(
            id = articleId,
            articleType = articleType,
            teaserType = TeaserType.COMMON_ARTICLE,
            teaserArticleContent = TeaserArticleContent(
                teaserSize = teaserSize,
                teaserMediaType = teaserMediaType,
                articleSnipped = articleSnippet
            )
        )
    }

    private fun createMediumOrLargeArticle(
        articleId: String,
        articleType: ArticleType?,
        teaserSize: TeaserSize,
        teaserMediaType: TeaserMediaType,
        articleSnippet: ArticleSnippet
    ): BasicTeaser.LargeOrMediumTeaser {
        return BasicTeaser.LargeOrMediumTeaser(
            id = articleId,
            articleType = articleType,
            teaserType = TeaserType.COMMON_ARTICLE,
            teaserArticleContent = TeaserArticleContent(
                teaserSize = teaserSize,
                teaserMediaType = teaserMediaType,
                articleSnipped = articleSnippet
            )
        )
    }

    /**
     * Position 0 is LG. Otherwise the size follows currentIndex % 3, with 2 giving SM and 0 or 1
     * giving MD. For example, counts 0 to 6 give LG, MD, SM, MD, MD, SM, MD. The else branch is
     * not reached for non-negative counts.
     */
    private fun defineSizeArticle(currentIndex: Int): TeaserSize {
        //ensure that the first article is always large
        return if (currentIndex == 0) TeaserSize.LG else {
            when (currentIndex % 3) {
                0 -> TeaserSize.MD
                1 -> TeaserSize.MD
                2 -> TeaserSize.SM
                else -> TeaserSize.MD
            }
        }
    }

    /**
     * Both lookups pass the same literal name and return flows whose first value holds the
     * selected entries.
     */
    private fun getSelectedDistricts() = feedRepository.getDistrictByNameAndSelected("INVALID_NAME")
    private fun getSelectedLocations() = feedRepository.getLocationsByNameAndSelected("INVALID_NAME")

    private fun createAdditionalTeaserClasses() {
        // Replaces the whole pool, discarding any entries left from an earlier combine. The same
        // cap is passed to tenantConfig.
        this.additionalTeaserClasses = tenantConfig.createLocationExtraObjects(MAX_ARTICLE_COUNT)
    }

    companion object {
        /**
         * Caps the placed articles, each flattened teaser list and the number of placement rounds.
         */
        private const val MAX_ARTICLE_COUNT = 120
    }
}
