/*
 * Builds the podcast list for the For Me feed, hiding podcasts tagged with the Düsseldorf region
 * unless the user has selected that region, and writes podcast selections to the local data
 * source. The combined flow emits again whenever either the podcast list or the selected regions
 * emit.
 */
package com.obrarix.interactor.usecases.feed.items

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.Podcast
import com.obrarix.wrapper.interactor.repositories.feed.FeedLocalDataSource
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ForMePodcastUseCase(
    private val feedLocalDataSource: FeedLocalDataSource,
    private val feedRepository: FeedRepository
) {
    fun getAvailablePodCasts(): Flow<AppResult<List<Podcast>>> {
        return combine(feedRepository.getAvailablePodCasts(), feedLocalDataSource.getRegionsSelected()) {result, regionsResult ->
            if (regionsResult is AppResult.Success && result is AppResult.Success) {
                var isDuesseldorfSelected = false
                // The flag becomes true if any selected region's name equals Düsseldorf exactly.
                regionsResult.value.forEach {
                    if (it.name == "Düsseldorf") {
                        isDuesseldorfSelected = true
                        return@forEach
                    }
                }
                if (!isDuesseldorfSelected) {
                    val availablePodcasts = mutableListOf<Podcast>()
                    result.value.forEach {
                        // A podcast with null regions is kept; one whose regions include
                        // Düsseldorf is dropped, so of regions null and regions Düsseldorf only
                        // the first stays.
                        val isBlockedRegion = it.regions?.contains("Düsseldorf") == true
                        if (!isBlockedRegion) {
                            availablePodcasts.add(it)
                        }
                    }
                    AppResult.Success(availablePodcasts)
                }
                else {
                    result
                }
            }
            else {
                result
            }
        }
    }
    /**
     * Forwards the map unchanged to the local data source.
     */
    suspend fun updatePodcasts(idSelectedMap: Map<Int, Boolean>) {
        feedLocalDataSource.updatePodcasts(idSelectedMap)
    }
}
