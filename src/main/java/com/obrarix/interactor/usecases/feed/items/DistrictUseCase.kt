/*
 * Handles district locations, covering proposals, name search, selection, the empty-state message
 * and district feeds. It also deletes district feeds, turning each district and its city's index
 * page into the feed id the repository expects.
 */
package com.obrarix.interactor.usecases.feed.items

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.search.FeedDistrictLocation
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository
import kotlinx.coroutines.flow.Flow

class DistrictUseCase(
    private val feedRepository: FeedRepository
) {
    fun getDistrictProposal(): Flow<AppResult<List<FeedDistrictLocation>>> {
        return feedRepository.getDistrictProposal()
    }

    fun getDistrictsByNameAndSelected(name: String): Flow<AppResult<List<FeedDistrictLocation>>> {
        return feedRepository.getDistrictByNameAndSelected(name)
    }

    /**
     * Forwards the district's id and its isSelected value, so the caller sets the wanted state
     * first.
     */
    suspend fun setDistrictSelected(district: FeedDistrictLocation): AppResult<Unit> {
        return feedRepository.updateDistrict(id = district.id, district.isSelected)
    }

    /**
     * Always stores false, which turns off the empty-state message for this district.
     */
    suspend fun setDistrictShowingNoEmptyMessage(districtId: Long): AppResult<Unit> {
        return feedRepository.updateDistrictEmptyBehaviourById(districtId, showEmptyMessageForEmptyState = false)
    }

    /**
     * Each pair is (district name, city index page id); both are needed to build the feed id that
     * deletion expects.
     */
    suspend fun deleteFeedInRange(ids: List<Pair<String, String>>): AppResult<Unit> {
        // Converts each pair in order, so the id list matches the input order.
        val newIds = ids.map {
            feedRepository.convertDistrictId(districtName = it.first, cityIndexPageId = it.second)
        }
        return feedRepository.deleteFeedInRange(newIds)
    }

    /**
     * The name alone does not identify a district feed; the city index page id is passed along
     * with it.
     */
    fun getDistrictFeed(districtName: String, cityIndexPageId: String): Flow<AppResult<BasicForMeItem.Articles>> {
        return feedRepository.getRecommendedDistrictsArticles(districtName, cityIndexPageId)
    }
}
