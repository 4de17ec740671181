package com.obrarix.wrapper.feed.forme.common.preview

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.entities.feed.search.FeedZipLocation
import com.obrarix.wrapper.feed.state.model.ForMeContentState
import com.obrarix.wrapper.feed.state.model.ForMeSearchState
import com.obrarix.wrapper.feed.state.model.SelectableSearchesState
import com.obrarix.wrapper.feed.state.weather.model.WeatherUiState

/**
 * Shared sample values for previews; the params provider derives its variants from these with
 * copy(), so changing a field here shifts every derived preview.
 */
object ForMeSearchPreviewData {
    /**
     * Base location that other previews copy with new ids and names; the copies inherit zip
     * "99084" and haveWeather false unless overridden.
     */
    val previewFeedZipLocation = FeedZipLocation(
        id = 1L,
        name = "Erfurt",
        zip = "99084",
        haveWeather = false,
        haveTraffic = true,
    )

    /**
     * Default state: weather category at position 3 with an empty search term, two selectable
     * locations and no content shown.
     */
    val previewSearchConfigurationState = ForMeSearchState(
        isSearching = false,
        showContent = false,
        selectedCategoryPosition = 3,
        searchCategoryHeader = R.string.feed_for_me_weather,
        searchCategoryText = R.string.feed_for_me_weather_description,
        searchHint = R.string.feed_for_me_weather_placeholder,
        searchTerm = "",
        searchRecommendations = emptyList(),
        selectableSearches = SelectableSearchesState.Success(
            locations = listOf(
                previewFeedZipLocation,
                previewFeedZipLocation.copy(
                    id = 2L,
                    name = "Düsseldorf",
                    haveTraffic = false,
                ),
            )
        ),
        selectedContentState = ForMeContentState.Weather(
            weatherState = WeatherUiState.Empty,
        ),
    )
}
