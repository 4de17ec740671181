/*
 * Manages the location alerts a user can follow. Proposals, searches and selection changes go to
 * the local data source, while recommended news and feed deletion go to the repository. City names
 * are turned into index page ids through tenantConfig before any repository call.
 */
package com.obrarix.interactor.usecases.feed.items

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.search.FeedLocation
import com.obrarix.wrapper.interactor.repositories.feed.FeedLocalDataSource
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository
import kotlinx.coroutines.flow.Flow

class AlertsUseCase(
    private val feedLocalDataSource: FeedLocalDataSource,
    private val feedRepository: FeedRepository,
    private val tenantConfig: TenantConfig
) {
    fun getAlertsProposal(): Flow<AppResult<List<FeedLocation>>> {
        return feedLocalDataSource.getAlertsProposal()
    }

    fun getAlertsByNameAndSelected(name: String): Flow<AppResult<List<FeedLocation>>> {
        return feedLocalDataSource.getAlertsByNameAndSelected(name)
    }

    /**
     * Only the alert's id and its current isSelected value are stored; the caller sets isSelected
     * to the wanted state before calling.
     */
    suspend fun setAlertsSelected(alert: FeedLocation) {
        feedLocalDataSource.updateAlert(id = alert.id, alert.isSelected)
    }

    /**
     * The repository is queried by index id, not by city name, so the name must be one that
     * tenantConfig can map.
     */
    fun getRecommendedNews(cityName: String): Flow<AppResult<BasicForMeItem.Articles>> {
        val indexId = mapCityNameToIndexId(cityName)

        return feedRepository.getRecommendedNews(indexId)
    }

    /**
     * Names are mapped one by one in order, and the whole id list goes to the repository in a
     * single call.
     */
    suspend fun deleteFeedInRange(cityNames: List<String>): AppResult<Unit> {
        val indexIds = cityNames.map { mapCityNameToIndexId(it) }

        return feedRepository.deleteFeedInRange(indexIds)
    }

    private fun mapCityNameToIndexId(cityName: String): String {
        return tenantConfig.mapCityNameToIndexIdForMyAlerts(cityName)
    }

    companion object {
        const val DUESSELDORF_INDEX_PAGE = "64714"
        const val MOENCHENGLADBACH_INDEX_PAGE = "64884"
        const val NEUSS_INDEX_PAGE = "64901"
        const val KREFELD_INDEX_PAGE = "64848"
        const val KOELN_INDEX_PAGE = "64841"
        const val TENANT_TV_INDEX_PAGE = "41920"
        const val TENANT_SZ_INDEX_PAGE = "69189"
        const val TENANT_GA_BONN_INDEX_PAGE = "274929"
        const val TENANT_GA_REGION_INDEX_PAGE = "274891"
    }
}
