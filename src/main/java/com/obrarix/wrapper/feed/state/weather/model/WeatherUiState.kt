/*
 * UI states for the weather feed: loading with an expected city count, loaded items, or nothing to
 * show.
 */
package com.obrarix.wrapper.feed.state.weather.model

import com.obrarix.wrapper.feed.state.model.UiBasicForMeItem

sealed class WeatherUiState {

    data class Loading(val expectedCityCount: Int) : WeatherUiState()

    data class Success(val weatherItems: List<UiBasicForMeItem.Weather>) : WeatherUiState()

    object Empty: WeatherUiState()
}
