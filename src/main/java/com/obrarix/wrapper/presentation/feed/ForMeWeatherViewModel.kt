/*
 * Runs the weather variant of a "For Me" feed box, where the user searches for locations, picks
 * some, and then sees weather for them. Each change to searchQuery starts a new lookup in
 * weatherUseCase, and selectableSearches shows the results. Each successful result also refreshes
 * selectedItems and selectedCount, and that count limits how many locations can be picked. Whether
 * the box counts as configured is read from and written to forMeSettingsConfiguredUseCase.
 */
package com.obrarix.wrapper.presentation.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obrarix.interactor.usecases.feed.items.ForMeSettingsConfiguredUseCase
import com.obrarix.interactor.usecases.feed.items.WeatherUseCase
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.search.FeedZipLocation
import com.obrarix.wrapper.entities.feed.search.SearchForMe
import com.obrarix.wrapper.entities.tracking.TrackingEvent
import com.obrarix.wrapper.presentation.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

class ForMeWeatherViewModel : ForMeSearchViewModel() {

    private val weatherUseCase: WeatherUseCase by inject(WeatherUseCase::class.java)
    private val forMeSettingsConfiguredUseCase: ForMeSettingsConfiguredUseCase by inject(
        ForMeSettingsConfiguredUseCase::class.java
    )
    override val forMeType: ForMeType = ForMeType.WEATHER
    override val title: Int = R.string.feed_for_me_weather
    override val description: Int = R.string.feed_for_me_weather_description
    /**
     * Starts at 0, so locations can be picked before the first search result arrives.
     */
    override var selectedCount: MutableLiveData<Int> = MutableLiveData(0)
        protected set

    override val searchHint: Int = R.string.feed_for_me_weather_placeholder
    /**
     * Reports false until the use case emits. distinctUntilChanged drops repeated values, and the
     * upstream runs only while something collects it.
     */
    private val configuredFlow = forMeSettingsConfiguredUseCase.isForMeWeatherConfigured()
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    override val searchQuery = MutableLiveData<String?>("INVALID_NAME")
    override val selectedItems = MutableLiveData<List<FeedZipLocation>>()
    override val proposalSearches: LiveData<AppResult<List<SearchForMe>>> =
        weatherUseCase.getWeatherProposal()
            .asLiveData()

    override fun isConfigured(): StateFlow<Boolean> {
        return configuredFlow
    }

    public override fun getTeaserContent(requestTerm: String?): Flow<AppResult<BasicForMeItem>> {
        // A null term is sent as an empty string.
        return weatherUseCase.getWeatherForLocation(requestTerm ?: "")
    }

    override val selectableSearches: LiveData<AppResult<List<SearchForMe>>> =
        searchQuery.asFlow()
            .flatMapLatest {
                // flatMapLatest cancels the previous lookup when the query changes, so only
                // results for the latest query reach the UI.
                weatherUseCase.getWeathersByNameAndSelected(it ?: "INVALID_NAME")
            }.onEach {
                // Keep the selected locations and their count in sync with the search results
                when (it) {
                    is AppResult.Success -> {
                        selectedItems.value = it.value.filter { v ->
                            v.isSelected
                        }
                        // The count is the number of selected results: for example, 5 results with
                        // 2 selected gives 2.
                        selectedCount.value = selectedItems.value?.size ?: WEATHER_MAX_SELECTED_COUNT
                    }
                }
            }.asLiveData()

    override fun updateSearchValue(searchForMe: SearchForMe) {
        viewModelScope.launch {
            // Runs in viewModelScope, so the caller returns before the selection is saved.
            weatherUseCase.setWeatherSelected(searchForMe.id, searchForMe.isSelected)
        }
    }

    override fun canSelectedSearchesBeUpdated(): Boolean {
        // With a count of 2 this returns true, and with 3 it returns false. A null count counts as
        // 3 and blocks selection.
        return (selectedCount.value ?: WEATHER_MAX_SELECTED_COUNT) < WEATHER_MAX_SELECTED_COUNT
    }

    override fun onHideFeedItem() {
        setVisibility(false)
    }

    override fun onRedoFeedItem() {
        setVisibility(true)
    }

    override fun showSettings() {
        viewModelScope.launch {
            setConfigured(false)
        }
    }

    override fun onShowFeedContent() {
        viewModelScope.launch {
            // The three steps run one after another in one coroutine, so the deletion finishes
            // before the parent's handling runs and before the box is marked configured.
            weatherUseCase.deleteAllWeather()
            super.onShowFeedContent()
            setConfigured(true)
        }
    }

    private suspend fun setConfigured(isConfigured: Boolean) {
        forMeSettingsConfiguredUseCase.setForMeWeatherConfigured(isConfigured)
    }

    /**
     * Writes the visibility without waiting, on the same scope as the other writes.
     */
    private fun setVisibility(isVisible: Boolean) {
        viewModelScope.launch {
            forMeSettingsConfiguredUseCase.setForMeWeatherVisibility(isVisible)
        }
    }

    override fun trackPersonalizationActiveBox() {
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationActiveBox(ForMeType.WEATHER))
    }

    override fun trackPersonalizationHiddenBox() {
        trackingUseCase.logTrackEvent(TrackingEvent.PersonalizationHiddenBox(ForMeType.WEATHER))
    }

    companion object {
        /**
         * Upper limit checked by canSelectedSearchesBeUpdated, and also the fallback count used
         * there.
         */
        private const val WEATHER_MAX_SELECTED_COUNT = 3
    }
}
