/*
 * Chooses which trips index page supplies recommended articles, and clears stored feed entries for
 * both candidate pages. getRecommendedNews reads the selected regions once and forwards the
 * repository's article flow for the Düsseldorf page if that region is selected, otherwise for the
 * tenant's configured trips page. deleteFeedInRange always passes both page ids, so it clears
 * entries from whichever page was used.
 */
package com.obrarix.interactor.usecases.feed.items

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class TripsUseCase(
    private val feedRepository: FeedRepository,
    private val tenantConfig: TenantConfig
) {
    /**
     * Built once at construction from the tenant config, so it holds the tenant page first and the
     * Düsseldorf page second.
     */
    private val deleteList = listOf(tenantConfig.tripsIndexPage, DUESSELDORF_INDEX_PAGE)

    suspend fun deleteFeedInRange(): AppResult<Unit> {
        return feedRepository.deleteFeedInRange(deleteList)
    }

    fun getRecommendedNews(): Flow<AppResult<BasicForMeItem.Articles>> = flow {
        // Use the Düsseldorf trips page if that region is among the selected ones
        val regionResult = feedRepository.getRegionsSelected().first()
        // Only a Success value is inspected; a failed result or null list counts as not Düsseldorf
        // and falls back to the tenant page. Names must match exactly, e.g. regions [Köln,
        // Düsseldorf] give true.
        val isDüsseldorf = (regionResult as? AppResult.Success)?.value
            ?.any { it.name == "Düsseldorf" } == true

        // first() reads the regions only once per collection, so a later region change takes
        // effect only when this flow is collected again.
        if (isDüsseldorf) {
            feedRepository.getRecommendedNews(DUESSELDORF_INDEX_PAGE).collect { emit(it) }
        } else {
            feedRepository.getRecommendedNews(tenantConfig.tripsIndexPage).collect { emit(it) }
        }
    }

    companion object {
        private const val DUESSELDORF_INDEX_PAGE = "64720"
    }
}
