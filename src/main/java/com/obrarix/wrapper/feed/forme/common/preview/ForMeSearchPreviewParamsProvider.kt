/*
 * Feeds Compose previews four variants of the search state. Each is a copy of the shared default
 * state from ForMeSearchPreviewData with one or two fields changed, so all other fields stay at
 * their defaults.
 */
package com.obrarix.wrapper.feed.forme.common.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.obrarix.wrapper.feed.forme.weather.preview.WeatherPreviewData
import com.obrarix.wrapper.feed.state.model.ForMeContentState
import com.obrarix.wrapper.feed.state.model.ForMeSearchState
import com.obrarix.wrapper.feed.state.model.SelectableSearchesState
import com.obrarix.wrapper.feed.state.weather.model.WeatherUiState

/**
 * Provides [ForMeSearchState] as a preview parameter provider.
 *
 * Multiple objects are provided to see different preview options
 */
class ForMeSearchPreviewParamsProvider : PreviewParameterProvider<ForMeSearchState> {
    /**
     * The variants are the unchanged default, five proposals with ids 1 to 5, an empty selectable
     * list, and a configured state whose weather result holds one item. Copies keep every field
     * they do not override. The proposals all inherit zip 99084 from the base location. The
     * weather variant still has an empty search term and the two default selectable locations.
     */
    override val values: Sequence<ForMeSearchState> = sequenceOf(
        // Default Config
        ForMeSearchPreviewData.previewSearchConfigurationState,
        // Multiple search recommendations
        ForMeSearchPreviewData.previewSearchConfigurationState.copy(
            proposals = listOf(
                ForMeSearchPreviewData.previewFeedZipLocation,
                ForMeSearchPreviewData.previewFeedZipLocation.copy(id = 2, name = "Düsseldorf"),
                ForMeSearchPreviewData.previewFeedZipLocation.copy(
                    id = 3,
                    name = "Mönchengladbach",
                ),
                ForMeSearchPreviewData.previewFeedZipLocation.copy(id = 4, name = "Köln"),
                ForMeSearchPreviewData.previewFeedZipLocation.copy(id = 5, name = "Krefeld"),
            )
        ),
        // No selectable
        ForMeSearchPreviewData.previewSearchConfigurationState.copy(
            selectableSearchesState = SelectableSearchesState.Success(
                searches = listOf(),
            ),
        ),
        // Weather
        ForMeSearchPreviewData.previewSearchConfigurationState.copy(
            isConfigured = true,
            contentState = ForMeContentState.Weather(
                uiState = WeatherUiState.Success(
                    weatherItems = listOf(WeatherPreviewData.previewForMeWeatherItem),
                ),
            ),
        ),
    )
}
