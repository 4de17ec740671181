/*
 * Bundles what the search section renders: visibility, selection count, string resource ids for
 * its texts, the typed term, proposals, selectable searches and content state.
 */
package com.obrarix.wrapper.feed.state.model

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.entities.feed.search.SearchForMe
import com.obrarix.wrapper.feed.state.weather.model.WeatherUiState

data class ForMeSearchState(
    val isHidden: Boolean,
    val isConfigured: Boolean,
    val selectedCount: Int,
    val title: Int,
    val description: Int,
    val searchHint: Int,
    val searchTerm: String,
    val proposals: List<SearchForMe>,

    val selectableSearchesState: SelectableSearchesState,
    val contentState: ForMeContentState
)

/**
 * Starts visible and configured, with nothing selected, no proposals, empty string resources and
 * weather content still loading.
 */
internal val forMeWeatherInitState = ForMeSearchState(
    false,
    true,
    0,
    R.string.empty,
    R.string.empty,
    R.string.empty,
    "",
    emptyList(),
    SelectableSearchesState.Success(emptyList()),
    ForMeContentState.Weather(WeatherUiState.Loading(1))
)
