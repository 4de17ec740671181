/*
 * Supplies a fixed sequence of WeatherUiState values for Compose previews of the weather column.
 * The sequence holds two Loading states with different arguments, the Empty state, and Success
 * lists of one, two and three weather items. Every Success item starts from
 * WeatherPreviewData.previewForMeWeatherItem, and copy changes the id and city so that the items
 * in one list differ.
 */
package com.obrarix.wrapper.feed.forme.weather.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.obrarix.wrapper.feed.forme.weather.preview.WeatherPreviewData.previewForMeWeatherItem
import com.obrarix.wrapper.feed.forme.weather.preview.WeatherPreviewData.previewWeatherViewToday
import com.obrarix.wrapper.feed.state.model.UiBasicForMeItem
import com.obrarix.wrapper.feed.state.weather.model.WeatherUiState

class ForMeWeatherColumnPreviewParamsProvider : PreviewParameterProvider<WeatherUiState> {

    /**
     * The preview tool renders one preview per entry, in this order. The three-item list puts a
     * long city name in the middle so that text overflow shows next to ordinary names.
     */
    override val values: Sequence<WeatherUiState> = sequenceOf(
        WeatherUiState.Loading(1),
        WeatherUiState.Loading(2),
        WeatherUiState.Empty,
        WeatherUiState.Success(
            listOf(
                previewForMeWeatherItem
            )
        ),
        WeatherUiState.Success(
            listOf(
                previewForMeWeatherItem,
                previewForMeWeatherItem.copy(
                    id = "2",
                    city = "Köln"
                )
            )
        ),
        WeatherUiState.Success(
            listOf(
                previewForMeWeatherItem,
                previewForMeWeatherItem.copy(
                    id = "2",
                    city = "Köln with a pretty long text name to see it as well",
                ),
                previewForMeWeatherItem.copy(
                    id = "3",
                    city = "Kleve",
                    weather = previewWeatherViewToday
                )
            )
        )

    )
}
