/*
 * Turns feed AppResult values into UI state. A search-list result becomes a selectable-searches
 * state. A list of per-item results becomes one combined UiForMeState. A weather item plus its
 * location becomes a UI weather card.
 */
package com.obrarix.wrapper.feed.state.mapper

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.search.FeedZipLocation
import com.obrarix.wrapper.entities.feed.search.SearchForMe
import com.obrarix.wrapper.feed.state.model.SelectableSearchesState
import com.obrarix.wrapper.feed.state.model.UiBasicForMeItem
import com.obrarix.wrapper.feed.state.model.UiForMeState
import com.obrarix.wrapper.feed.state.weather.mapper.toWeatherView

/**
 * Loading, Empty and Error all become an empty Success list, so callers never see loading or
 * failure here.
 */
internal fun AppResult<out List<SearchForMe>>.toState(): SelectableSearchesState {
    return when (this) {
        is AppResult.Loading,
        is AppResult.Empty,
        is AppResult.Error -> SelectableSearchesState.Success(emptyList())
        is AppResult.Success -> SelectableSearchesState.Success(value)
    }
}

internal fun <D, U> List<AppResult<D>>.mapToUiState(mapper: (Int, D) -> U?) : UiForMeState<List<U>> {

    // One Loading entry makes the whole result Loading, even if other entries already succeeded.
    if (any { it is AppResult.Loading }) return UiForMeState.Loading

    val result = buildList {
        this@mapToUiState.forEachIndexed { index, element ->
            if (element is AppResult.Success) {
                // The mapper also gets the entry's position in the list. A null return drops the
                // item, just as non-Success entries are skipped.
                val item = mapper(index, element.value)
                if (item != null) {
                    add(item)
                }
            }
        }
    }

    return if (result.isEmpty()) UiForMeState.Empty else UiForMeState.Success(result)

}

internal fun BasicForMeItem.Weather.toUI(searchItem: FeedZipLocation): UiBasicForMeItem.Weather? {
    // With no weather for today, no card is built, so mapToUiState leaves this entry out.
    val weather = weatherToday ?: return null

    return UiBasicForMeItem.Weather(
        searchItem.id.toString(),
        searchItem.name,
        weather.toWeatherView()
    )
}
