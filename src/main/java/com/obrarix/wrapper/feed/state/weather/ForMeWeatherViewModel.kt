/*
 * Builds the weather box of the personalised feed by turning the search query, the stored location
 * selections and the configured flag into one ForMeSearchState for the UI. Each search result that
 * succeeds refreshes selectedItems and selectedCount. The selected locations and the configured
 * flag then choose what forMeContent shows. searchState joins every source, so its flows run only
 * while it is collected. The user actions only write through the injected use cases and launch in
 * viewModelScope, and the state flows pick up the changes from there.
 */
package com.obrarix.wrapper.feed.state.weather

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.obrarix.interactor.extensions.flow.combine
import com.obrarix.interactor.usecases.feed.items.ForMeSettingsConfiguredUseCase
import com.obrarix.interactor.usecases.feed.items.WeatherUseCase
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.search.FeedZipLocation
import com.obrarix.wrapper.entities.feed.search.SearchForMe
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.feed.state.ForMeSearchViewModel
import com.obrarix.wrapper.feed.state.mapper.mapToUiState
import com.obrarix.wrapper.feed.state.mapper.toState
import com.obrarix.wrapper.feed.state.mapper.toUI
import com.obrarix.wrapper.feed.state.model.ForMeContentState
import com.obrarix.wrapper.feed.state.model.ForMeSearchState
import com.obrarix.wrapper.feed.state.model.UiForMeState
import com.obrarix.wrapper.feed.state.model.forMeWeatherInitState
import com.obrarix.wrapper.feed.state.weather.model.WeatherUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

private const val WEATHER_MAX_SELECTED_COUNT = 3

class ForMeWeatherViewModel :
    ForMeSearchViewModel(),
    KoinComponent {
    private val weatherUseCase: WeatherUseCase by inject()
    private val forMeSettingsConfiguredUseCase: ForMeSettingsConfiguredUseCase by inject()

    override val forMeType: ForMeType = ForMeType.WEATHER

    override val title: Int
        get() = R.string.feed_for_me_weather
    override val description: Int
        get() = R.string.feed_for_me_weather_description

    override val selectedCount: MutableStateFlow<Int> = MutableStateFlow(0)
    override val searchHint: Int
        get() = R.string.feed_for_me_weather_placeholder

    /**
     * Starts as false until the use case emits. Repeated equal values are dropped, so forMeContent
     * is not restarted for the same flag.
     */
    override val isConfigured: StateFlow<Boolean> =
        forMeSettingsConfiguredUseCase.isForMeWeatherConfigured()
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    override val searchQuery: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Compares against a literal 3, so at most three locations can be selected: with two selected
     * this returns true, with three it returns false.
     */
    override fun canSelectedSearchesBeUpdated(): Boolean = selectedCount.value < 3

    override val proposalSearches =
        weatherUseCase.getWeatherProposal()
            .asLiveData()

    override val selectedItems = MutableLiveData<List<FeedZipLocation>>()
    /**
     * transformLatest cancels the previous search when the query changes, so only results for the
     * newest text reach the UI.
     */
    override val selectableSearches: LiveData<AppResult<out List<SearchForMe>>> =
        searchQuery.transformLatest { query ->
            val validQuery = if (query.length >= searchStartCount) query else "INVALID_NAME"
            emitAll(weatherUseCase.getWeathersByNameAndSelected(validQuery))
        }
            .onEach { result ->
                if (result is AppResult.Success) {
                    // Only a Success result updates the selection. Loading or error results leave
                    // the previous selection and count unchanged.
                    selectedItems.value = result.value.filter { it.isSelected }
                    // The value was set on the line above, so the fallback of 3 is used only if
                    // that value reads back as null.
                    selectedCount.value = selectedItems.value?.size ?: 3
                }
            }
            .asLiveData()

    /**
     * selectedItems has no initial value, so this flow emits nothing until the first successful
     * search result fills it.
     */
    val forMeContent: Flow<ForMeContentState> =
        combine(selectedItems.asFlow(), isConfigured) { list, configured -> list to configured }
            .transformLatest { (selectedLocations, configured) ->
                if (selectedLocations.isEmpty()) {
                    emitAll(
                        flowOf(ForMeContentState.Weather(WeatherUiState.Empty)),
                    )
                } else if (!configured) {
                    // While the box is not configured, it shows one loading placeholder per
                    // selected location, for example Loading(2) for two locations.
                    emitAll(
                        flowOf(ForMeContentState.Weather(WeatherUiState.Loading(selectedLocations.size))),
                    )
                } else {
                    // Starts one weather flow per selected zip. The combine below waits for all of
                    // them and then re-emits whenever any one of them changes.
                    val weatherFlows =
                        selectedLocations.map { location ->
                            weatherUseCase.getWeatherForLocation(location.zip)
                        }

                    emitAll(
                        combine(weatherFlows) { results ->
                            val uiState =
                                results.toList().mapToUiState { index, weatherData ->
                                    selectedLocations.getOrNull(index)?.let {
                                        // The index is looked up with getOrNull, so a result
                                        // without a matching location yields null instead of
                                        // throwing.
                                        weatherData.toUI(it)
                                    }
                                }.run {
                                    // Turns the generic aggregate state into the weather UI state,
                                    // and Loading keeps the count of selected locations.
                                    when (this) {
                                        is UiForMeState.Loading ->
                                            WeatherUiState.Loading(selectedLocations.size)
                                        is UiForMeState.Empty -> WeatherUiState.Empty
                                        is UiForMeState.Success ->
                                            WeatherUiState.Success(data)
                                    }
                                }
                            ForMeContentState.Weather(uiState)
                        },
                    )
                }
            }

    /**
     * Until all seven sources have produced a value, subscribers see forMeWeatherInitState.
     */
    override val searchState: StateFlow<ForMeSearchState> =
        combine(
            isConfigured,
            hideForEmptyState,
            selectedCount,
            searchQuery,
            proposalSearches.asFlow(),
            selectableSearches.asFlow(),
            forMeContent,
        ) { configured, hideForEmpty, count, query, proposals, selectables, content ->
            ForMeSearchState(
                isHidden = hideForEmpty,
                isConfigured = configured,
                selectedCount = count,
                title = title,
                description = description,
                searchHint = searchHint,
                searchTerm = query,
                proposals = (proposals as? AppResult.Success)?.value ?: listOf(),
                selectableSearchesState = selectables.toState(),
                contentState = content,
            )
        }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), forMeWeatherInitState)

    override fun getTeaserContent(requestTerm: String?): Flow<AppResult<out BasicForMeItem>> {
        // A null requestTerm is passed on as an empty string.
        return weatherUseCase.getWeatherForLocation(requestTerm.orEmpty())
    }

    override fun updateSearchValue(searchForMe: SearchForMe) {
        viewModelScope.launch {
            // Only the stored selection is written here. selectedItems and selectedCount change
            // only when selectableSearches emits a new Success.
            weatherUseCase.setWeatherSelected(searchForMe.id, searchForMe.isSelected)
        }
    }

    override fun onHideFeedItem() = setVisibility(false)

    override fun onRedoFeedItem() = setVisibility(true)

    override fun showSettings() {
        viewModelScope.launch {
            // Setting configured to false makes forMeContent show Loading again for a non-empty
            // selection.
            setConfigured(false)
        }
    }

    override fun onShowFeedContent() {
        viewModelScope.launch {
            // The stored weather is deleted before the box is marked configured, and this order
            // must hold. Otherwise the per-location flows could start on data that is about to be
            // removed.
            weatherUseCase.deleteAllWeather()
            setConfigured(true)
        }
    }

    private suspend fun setConfigured(isConfigured: Boolean) {
        forMeSettingsConfiguredUseCase.setForMeWeatherConfigured(isConfigured)
    }

    private fun setVisibility(isVisible: Boolean) {
        viewModelScope.launch {
            forMeSettingsConfiguredUseCase.setForMeWeatherVisibility(isVisible)
        }
    }

    override fun trackPersonalizationActiveBox() {
        // Logs the event with the fixed WEATHER type instead of forMeType, so both give the same
        // value here.
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationActiveBox(ForMeType.WEATHER))
    }

    override fun trackPersonalizationHiddenBox() {
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationHiddenBox(ForMeType.WEATHER))
    }
}
