package com.obrarix.wrapper.feed.forme.weather.preview

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.feed.state.model.UiBasicForMeItem
import com.obrarix.wrapper.feed.state.weather.model.ForeCastPartView
import com.obrarix.wrapper.feed.state.weather.model.WeatherViewToday

/**
 * Shared sample data for weather previews. Providers derive their variants with copy(), so
 * changing a value here changes every preview built from it.
 */
object WeatherPreviewData {
    val previewForeCastPartView = ForeCastPartView(
        temp = "12°C",
        imageRes = R.drawable.wetter_sonnig
    )
    /**
     * Every optional field is filled here, so providers can null them out one at a time.
     */
    val previewWeatherViewToday = WeatherViewToday(
        temp = "20°C",
        tempFeelLike = "10°C",
        humidity = "90%",
        rainFall = "3,5mm",
        weatherImage = R.drawable.wetter_sonnig,
        timeSwiss = "11.02.2022",
        currentForeCastPartView = previewForeCastPartView,
        laterForeCastPartView = previewForeCastPartView.copy(imageRes = R.drawable.wetter_nebel),
        tomorrowForeCastPartView = previewForeCastPartView.copy(imageRes = R.drawable.wetter_bedeckt_n),
    )

    val previewForMeWeatherItem = UiBasicForMeItem.Weather(
        id = "1",
        city = "Düsseldorf",
        weatherViewToday = previewWeatherViewToday
    )
}
