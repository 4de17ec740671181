package com.obrarix.wrapper.feed.forme.weather.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.feed.forme.weather.preview.WeatherPreviewData.previewWeatherViewToday
import com.obrarix.wrapper.feed.state.weather.model.WeatherViewToday

/**
 * Each entry nulls a different mix of optional fields on the base preview, so every layout gap can
 * be rendered; the last one nulls all of them.
 */
class ForMeWeatherPreviewParamsProvider : PreviewParameterProvider<WeatherViewToday> {

    /**
     * Entries also swap the weather image, showing day, night and unknown icons alongside the
     * missing-field cases.
     */
    override val values: Sequence<WeatherViewToday> = sequenceOf(
        previewWeatherViewToday,
        previewWeatherViewToday.copy(
            rainFall = null,
            weatherImage = R.drawable.wetter_gewitter_n,
            currentForeCastPartView = null
        ),
        previewWeatherViewToday.copy(
            humidity = null,
            weatherImage = R.drawable.wetter_bedeckt,
            laterForeCastPartView = null
        ),
        previewWeatherViewToday.copy(
            weatherImage = R.drawable.wetter_gefrierender_regen,
            timeSwiss = null,
            tomorrowForeCastPartView = null
        ),
        previewWeatherViewToday.copy(
            humidity = null,
            rainFall = null,
            weatherImage = R.drawable.wetter_schneeregenschauer_n,
            currentForeCastPartView = null,
            laterForeCastPartView = null
        ),
        previewWeatherViewToday.copy(
            humidity = null,
            weatherImage = R.drawable.wetter_heiter,
            timeSwiss = null,
            laterForeCastPartView = null,
            tomorrowForeCastPartView = null
        ),
        previewWeatherViewToday.copy(
            rainFall = null,
            weatherImage = R.drawable.wetter_heiter_n,
            timeSwiss = null,
            currentForeCastPartView = null,
            tomorrowForeCastPartView = null
        ),
        previewWeatherViewToday.copy(
            humidity = null,
            rainFall = null,
            weatherImage = R.drawable.wetter_unkown,
            timeSwiss = null,
            currentForeCastPartView = null,
            laterForeCastPartView = null,
            tomorrowForeCastPartView = null
        )

        )
}
