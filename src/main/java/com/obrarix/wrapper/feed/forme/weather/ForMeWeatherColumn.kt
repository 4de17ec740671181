/*
 * Draws the feed's weather section as a vertical column whose content depends on the weather UI
 * state: placeholder skeletons while loading, one titled weather block per city on success, and no
 * children when empty. The preview wraps the column in the app theme and renders each state
 * supplied by a parameter provider.
 */
package com.obrarix.wrapper.feed.forme.weather

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.feed.forme.weather.preview.ForMeWeatherColumnPreviewParamsProvider
import com.obrarix.wrapper.feed.state.model.ForMeContentState
import com.obrarix.wrapper.feed.state.weather.model.WeatherUiState

@Composable
fun ForMeWeatherColumn(weatherContentState: ForMeContentState.Weather, modifier: Modifier = Modifier) {
    // Children are spaced 20dp apart and aligned to the start edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // For Empty the column is still emitted but has no children, so only the modifier's size
        // or padding remains.
        when (val uiState = weatherContentState.uiState) {
            is WeatherUiState.Loading -> {
                // Draws expectedCityCount placeholders, so 3 gives three skeletons; a count of
                // zero or below draws none.
                repeat(uiState.expectedCityCount) {
                    ForMeWeatherSkeleton()
                }
            }

            is WeatherUiState.Success -> {
                // Each item's city fills the title's string placeholder, and its weather data is
                // passed through unchanged.
                uiState.weatherItems.forEach { weather ->
                    ForMeWeather(
                        title = stringResource(R.string.feed_for_me_weather_my_city, weather.city),
                        weatherViewToday = weather.weather
                    )
                }
            }

            is WeatherUiState.Empty -> {}
        }
    }
}

@PreviewComponent
@Composable
private fun ForMeWeatherColumnPreview(
    @PreviewParameter(ForMeWeatherColumnPreviewParamsProvider::class)
    state: WeatherUiState
) {
    RpTheme {
        ForMeWeatherColumn(
            weatherContentState = ForMeContentState.Weather(
                uiState = state
            ),
            modifier = Modifier.padding(bottom = 20.dp)
        )
    }
}
