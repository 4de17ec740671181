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
     * "99084" unless overridden.
     */
    val previewFeedZipLocation = FeedZipLocation(
        id = 1L,
        name = "Erfurt",
        zip = "99084",
    )

    /**
     * Default state: the weather search, visible and not configured, with an empty search term,
     * two selectable locations and no content shown.
     */
    val previewSearchConfigurationState = ForMeSearchState(
        isHidden = false,
        isConfigured = false,
        selectedCount = 0,
        title = R.string.feed_for_me_weather,
        description = R.string.feed_for_me_weather_description,
        searchHint = R.string.feed_for_me_weather_placeholder,
        searchTerm = "",
        proposals = emptyList(),
        selectableSearchesState = SelectableSearchesState.Success(
            searches = listOf(
                previewFeedZipLocation,
                previewFeedZipLocation.copy(
                    id = 2L,
                    name = "Düsseldorf",
                ),
            )
        ),
        contentState = ForMeContentState.Weather(
            uiState = WeatherUiState.Empty,
        ),
    )
}
