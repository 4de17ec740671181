/*
 * Exposes the For Me feed's per-section visibility flags as flows and writes changes back through
 * the settings repository. Most sections pass the stored flag straight through. District and enjoy
 * are also gated on the selected regions and the tenant configuration. Events are gated on whether
 * any region named in REGION_LIST_EVENTS is selected. getForMeVisibilities merges the stored
 * snapshot with these gated values, so its consumers see location forced off and the three gated
 * flags recomputed whenever the settings or region state change.
 */
package com.obrarix.interactor.usecases.feed.items

import com.obrarix.interactor.usecases.REGION_LIST_EVENTS
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.config.TenantConfig
import com.obrarix.wrapper.entities.feed.ForMeVisibilities
import com.obrarix.wrapper.entities.feed.search.RegionForMe
import com.obrarix.wrapper.interactor.repositories.SettingsDataRepository
import com.obrarix.wrapper.interactor.repositories.feed.FeedRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * The settings repository holds the stored flags, the feed repository supplies region state, and
 * the tenant config decides whether selected regions qualify.
 */
class ForMeSettingsVisibilityUseCase(
    private val settingsDataRepository: SettingsDataRepository,
    private val feedRepository: FeedRepository,
    private val tenantConfig: TenantConfig,
) {
    fun isForMeLocationVisible(): Flow<Boolean> {
        return settingsDataRepository.isForMeLocationVisible()
    }

    suspend fun setForMeLocationVisibility(isVisible: Boolean) {
        settingsDataRepository.setForMeLocationVisibility(isVisible)
    }

    /**
     * Emits true only when the region load is a Success, the tenant config accepts those regions
     * and the stored flag is on. Loading, Empty and Error all give false, so a stored true with
     * regions still Loading yields false. combine emits nothing until both sources have emitted
     * once.
     */
    fun isForMeDistrictVisible(): Flow<Boolean> {
        return combine(
            settingsDataRepository.isForMeDistrictVisible(),
            feedRepository.getRegionsSelected()
        ) { isVisible, regions ->
            when (regions) {
                is AppResult.Success -> regionIsAvailable(regions) && isVisible
                is AppResult.Error -> false
                is AppResult.Loading, is AppResult.Empty -> false
            }
        }
    }

    suspend fun setForMeDistrictVisibility(isVisible: Boolean) {
        settingsDataRepository.setForMeDistrictVisibility(isVisible)
    }

    /**
     * Unlike the visibility checks, any non-Success state counts as available, so this stays true
     * while regions load or after an error. Only a Success list rejected by the tenant config
     * gives false.
     */
    fun isForMeRegionAvailable(): Flow<Boolean> {
        return feedRepository.getRegionsSelected()
            .map { regions ->
                when (regions) {
                    is AppResult.Success -> regionIsAvailable(regions)
                    else -> true
                }
            }
    }

    /**
     * Uses the same gating as the district flag: every non-Success region state hides the section
     * whatever the stored flag says.
     */
    fun isForMeEnjoyVisible(): Flow<Boolean> {
        return combine(
            settingsDataRepository.isForMeEnjoyVisible(),
            feedRepository.getRegionsSelected()
        ) { isVisible, regions ->
            when (regions) {
                is AppResult.Success -> regionIsAvailable(regions) && isVisible
                is AppResult.Error -> false
                is AppResult.Loading, is AppResult.Empty -> false
            }
        }
    }

    /**
     * This is the one place where the tenant config judges the selected regions, and the district,
     * enjoy and region-availability checks all share it.
     */
    private fun regionIsAvailable(regions: AppResult.Success<List<RegionForMe>>) =
        tenantConfig.isForMeRegionAvailable(regions.value)


    suspend fun setForMeEnjoyVisibility(isVisible: Boolean) {
        settingsDataRepository.setForMeEnjoyVisibility(isVisible)
    }

    /**
     * A successful lookup that returns no matching region gives false. Loading, Empty and Error
     * give true, so events are not reported unavailable before the lookup resolves.
     */
    fun isForMeEventsAvailable(): Flow<Boolean> {
        return feedRepository.getRegionsSelectedByNames(REGION_LIST_EVENTS)
            .map {
                when (it) {
                    is AppResult.Success -> it.value.isNotEmpty()
                    else -> true
                }
            }
    }

    /**
     * Because availability is true outside Success, this equals the stored flag until the lookup
     * succeeds. For example, a stored true with a lookup returning an empty list gives false.
     */
    fun isForMeEventsVisible(): Flow<Boolean> {
        return settingsDataRepository.isForMeEventsVisible().combine(
            isForMeEventsAvailable()
        ) { isVisible, isAvailable ->
            isVisible && isAvailable
        }
    }

    suspend fun setForMeEventsVisibility(isVisible: Boolean) {
        settingsDataRepository.setForMeEventsVisibility(isVisible)
    }

    fun isForMeMoviesVisible(): Flow<Boolean> {
        return settingsDataRepository.isForMeMoviesVisible()
    }

    suspend fun setForMeMoviesVisibility(isVisible: Boolean) {
        settingsDataRepository.setForMeMoviesVisibility(isVisible)
    }

    fun isForMeTripsVisible(): Flow<Boolean> {
        return settingsDataRepository.isForMeTripsVisible()
    }

    suspend fun setForMeTripsVisibility(isVisible: Boolean) {
        settingsDataRepository.setForMeTripsVisibility(isVisible)
    }

    fun isForMeWeatherVisible(): Flow<Boolean> {
        return settingsDataRepository.isForMeWeatherVisible()
    }

    suspend fun setForMeWeatherVisibility(isVisible: Boolean) {
        settingsDataRepository.setForMeWeatherVisibility(isVisible)
    }

    fun isForMeTopicsVisible(): Flow<Boolean> {
        return settingsDataRepository.isForMeTopicsVisible()
    }

    suspend fun setForMeTopicsVisibility(isVisible: Boolean) {
        settingsDataRepository.setForMeTopicsVisibility(isVisible)
    }

    fun isForMeClubsVisible(): Flow<Boolean> {
        return settingsDataRepository.isForMeClubsVisible()
    }

    suspend fun setForMeClubsVisibility(isVisible: Boolean) {
        settingsDataRepository.setForMeClubsVisibility(isVisible)
    }

    fun isForMeLocalSportsVisible(): Flow<Boolean> {
        return settingsDataRepository.isForMeLocalSportsVisible()
    }

    suspend fun setForMeLocalSportsVisibility(isVisible: Boolean) {
        settingsDataRepository.setForMeLocalSportsVisibility(isVisible)
    }

    fun isForMeAlertsVisible(): Flow<Boolean> {
        return settingsDataRepository.isForMeAlertsVisible()
    }

    suspend fun setForMeAlertsVisibility(isVisible: Boolean) {
        settingsDataRepository.setForMeAlertsVisibility(isVisible)
    }

    fun isForMeTrafficVisible(): Flow<Boolean> {
        return settingsDataRepository.isForMeTrafficVisible()
    }

    suspend fun setForMeTrafficVisibility(isVisible: Boolean) {
        settingsDataRepository.setForMeTrafficVisibility(isVisible)
    }

    fun isForMePodcastsVisible(): Flow<Boolean> {
        return settingsDataRepository.isForMePodcastsVisible()
    }

    suspend fun setForMePodcastVisibility(isVisible: Boolean) {
        settingsDataRepository.setForMePodcastsVisibility(isVisible)
    }

    /**
     * flatMapLatest cancels the inner combine built for the previous snapshot each time new
     * settings arrive, so later emissions use the newest snapshot. The copy keeps the other stored
     * fields and sets location to false whatever is stored. Nothing is emitted until all three
     * gated flows have emitted once.
     */
    fun getForMeVisibilities(): Flow<ForMeVisibilities> {
        return settingsDataRepository
            .getForMeVisibilities()
            .flatMapLatest { elements ->
                // District, enjoy and events flags are replaced by their region-aware values
                combine(
                    isForMeDistrictVisible(), isForMeEnjoyVisible(), isForMeEventsVisible()
                ) { isDistrictVisible, isEnjoyVisible, isEventsVisible ->
                    elements.copy(
                        location = false,
                        district = isDistrictVisible,
                        enjoy = isEnjoyVisible,
                        events = isEventsVisible
                    )
                }
            }
    }
}
