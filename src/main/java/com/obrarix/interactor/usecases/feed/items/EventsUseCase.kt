/*
 * Builds a flow of event articles from the feed repository for the regions the user selected out
 * of a fixed list, and merges each region's articles into one result. getRecommendedNews reads the
 * selected regions once and maps each known region name to an index id, which gives one repository
 * flow per region. It collects those flows one after another and removes each flow from a pending
 * list when it reports Success or Error. Until the pending list is empty, each completion emits
 * Loading; the last one emits the interleaved, capped snippet list. If the region lookup fails or
 * matches no known name, one fixed index id is queried and its results are passed through
 * unchanged.
 */
package com.obrarix.interactor.usecases.feed.items

import com.obrarix.interactor.usecases.REGION_LIST_EVENTS
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.ArticleSnippet
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.search.RegionForMe
import com.obrarix.wrapper.entities.toResult
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class EventsUseCase(
    private val feedRepository: FeedRepository
) {

    /**
     * Passes every index id this class queries, so all four event feeds are removed together.
     */
    suspend fun deleteFeedInRange() = feedRepository.deleteFeedInRange(DELETE_LIST)

    fun getRecommendedNews(): Flow<AppResult<BasicForMeItem.Articles>> = flow {
        // Only the first emission is taken, so later changes to the selection do not reach this
        // flow.
        val selectedRegions = feedRepository.getRegionsSelectedByNames(REGION_LIST_EVENTS).first()
        if (selectedRegions is AppResult.Success) {
            val flowFunctionsList = mutableListOf<Flow<AppResult<BasicForMeItem.Articles>>>()
            fillFlowFunctions(selectedRegions, flowFunctionsList)
            // A separate copy lets finished flows be removed without changing flowFunctionsList
            // while it is being iterated.
            val flowFunctionsNotDoneList = mutableListOf<Flow<AppResult<BasicForMeItem.Articles>>>()
            flowFunctionsNotDoneList.addAll(flowFunctionsList)
            if (flowFunctionsList.isNotEmpty()) {
                val articleSnippetList = mutableListOf<List<ArticleSnippet>>()
                // collect suspends until each flow completes, so the regions are requested
                // strictly one after another.
                flowFunctionsList.forEach { flowFunction ->
                    flowFunction.collect {
                        when (it) {
                            is AppResult.Success -> {
                                articleSnippetList.add(it.value.articleSnippets)
                                emitRecommendedNewsFlow(
                                    flowFunctionsNotDoneList,
                                    flowFunction,
                                    it.value.indexPageId,
                                    articleSnippetList
                                )
                            }

                            is AppResult.Error -> {
                                // A failed region still counts as done, but it adds no snippets,
                                // and its indexPageId may be null.
                                emitRecommendedNewsFlow(
                                    flowFunctionsNotDoneList,
                                    flowFunction,
                                    it.value?.indexPageId,
                                    articleSnippetList
                                )
                            }

                            is AppResult.Loading -> emit(it)

                            is AppResult.Empty -> emit(it)
                        }
                    }
                }
            } else {
                // No selected region name matched, so the result falls back to the single
                // Düsseldorf feed.
                feedRepository.getRecommendedNews(EVENT_DUESSELDORF_INDEX_ID).collect {
                    emit(it)
                }
            }
        } else {
            feedRepository.getRecommendedNews(EVENT_DUESSELDORF_INDEX_ID).collect {
                emit(it)
            }
        }
    }

    /**
     * The combined item takes the indexPageId of whichever flow finishes last.
     */
    private suspend fun FlowCollector<AppResult<BasicForMeItem.Articles>>.emitRecommendedNewsFlow(
        flowFunctionsNotDoneList: MutableList<Flow<AppResult<BasicForMeItem.Articles>>>,
        flowFunction: Flow<AppResult<BasicForMeItem.Articles>>,
        indexPageId: Int?,
        articleSnippetList: MutableList<List<ArticleSnippet>>
    ) {
        flowFunctionsNotDoneList.remove(flowFunction)
        if (flowFunctionsNotDoneList.isEmpty()) {
            emit(
                BasicForMeItem.Articles(
                    indexPageId = indexPageId,
                    articleSnippets = getArticleSnippets(articleSnippetList)
                ).toResult()
            )
        } else {
            emit(AppResult.Loading())
        }
    }

    private fun fillFlowFunctions(
        selectedRegions: AppResult.Success<List<RegionForMe>>,
        flowFunctionsList: MutableList<Flow<AppResult<BasicForMeItem.Articles>>>
    ) {
        // Names outside these four cases are skipped. The order of the list here sets the order in
        // which snippets are interleaved.
        selectedRegions.value.forEach { regionForMe ->
            when (regionForMe.name) {
                "M\u00f6nchengladbach" ->
                    flowFunctionsList.add(
                        feedRepository.getRecommendedNews(
                            EVENT_MOENCHENGLADBACH_INDEX_ID
                        )
                    )
                "Krefeld" ->
                    flowFunctionsList.add(feedRepository.getRecommendedNews(EVENT_KREFELD_INDEX_ID))
                "D\u00fcsseldorf" ->
                    flowFunctionsList.add(
                        feedRepository.getRecommendedNews(
                            EVENT_DUESSELDORF_INDEX_ID
                        )
                    )
                "Kleve" ->
                    flowFunctionsList.add(feedRepository.getRecommendedNews(EVENT_KLEVE_INDEX_ID))
            }
        }
    }

    // Interleaves the snippets of all lists by position, up to 10 snippets in total.
    private fun getArticleSnippets(articleSnippets: List<List<ArticleSnippet>>):
        List<ArticleSnippet> {
        val combinedSnippets = mutableListOf<ArticleSnippet>()
        val maxListSize = articleSnippets.maxOfOrNull { it.size } ?: 0
        // For lists [a1,a2,a3], [b1] and [c1,c2], the result is a1,b1,c1,a2,c2,a3, which takes one
        // position from every list per pass.
        for (i in 0 until maxListSize) {
            for (list in articleSnippets) {
                val snippet = list.getOrNull(i)
                if (snippet != null) {
                    // The size is checked before adding, so reaching an eleventh snippet returns
                    // exactly ten.
                    if (combinedSnippets.size < 10) {
                        combinedSnippets.add(snippet)
                    } else {
                        return combinedSnippets
                    }
                }
            }
        }
        return combinedSnippets
    }

    companion object {
        private const val EVENT_MOENCHENGLADBACH_INDEX_ID = "64887"
        private const val EVENT_KREFELD_INDEX_ID = "491143"
        private const val EVENT_DUESSELDORF_INDEX_ID = "64724"
        private const val EVENT_KLEVE_INDEX_ID = "64836"

        /**
         * Holds the same four ids that fillFlowFunctions can request.
         */
        private val DELETE_LIST = listOf(
            EVENT_DUESSELDORF_INDEX_ID,
            EVENT_KLEVE_INDEX_ID,
            EVENT_MOENCHENGLADBACH_INDEX_ID,
            EVENT_KREFELD_INDEX_ID
        )
    }
}
