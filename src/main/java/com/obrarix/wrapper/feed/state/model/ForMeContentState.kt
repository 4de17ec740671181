/*
 * Holds the content area's state, whose only variant carries weather UI state.
 */
package com.obrarix.wrapper.feed.state.model

import com.obrarix.wrapper.feed.state.weather.model.WeatherUiState

sealed class ForMeContentState {
    data class Weather(val uiState: WeatherUiState) : ForMeContentState()
}
