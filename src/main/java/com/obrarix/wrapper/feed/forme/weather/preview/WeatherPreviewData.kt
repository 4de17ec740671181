/*
 * Holds the shared sample weather values that the preview providers copy from. The values nest.
 * previewForeCastPartView is the morning forecast inside previewWeatherViewToday, and the
 * afternoon and evening forecasts are copies of it with other symbols. previewWeatherViewToday in
 * turn is the weather of previewForMeWeatherItem.
 */
package com.obrarix.wrapper.feed.forme.weather.preview

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.feed.state.model.UiBasicForMeItem
import com.obrarix.wrapper.feed.state.weather.model.ForeCastPartView
import com.obrarix.wrapper.feed.state.weather.model.WeatherViewToday

object WeatherPreviewData {
    val previewForeCastPartView = ForeCastPartView(
        temperature = "12°C",
        weatherSymbol = R.drawable.wetter_sonnig
    )
    val previewWeatherViewToday = WeatherViewToday(
        temperatureMax = "20°C",
        temperatureMin = "10°C",
        rainingPercent = "90%",
        rainingAmount = "3,5mm",
        weatherSymbol = R.drawable.wetter_sonnig,
        date = "11.02.2022",
        morningForeCast = previewForeCastPartView,
        afternoonForeCast = previewForeCastPartView.copy(weatherSymbol = R.drawable.wetter_nebel),
        eveningForeCast = previewForeCastPartView.copy(weatherSymbol = R.drawable.wetter_bedeckt_n),
    )

    /**
     * This item has id "1". The column provider copies it with ids "2" and "3", so each item in a
     * list has its own id.
     */
    val previewForMeWeatherItem = UiBasicForMeItem.Weather(
        id = "1",
        city = "Düsseldorf",
        weather = previewWeatherViewToday
    )
}
