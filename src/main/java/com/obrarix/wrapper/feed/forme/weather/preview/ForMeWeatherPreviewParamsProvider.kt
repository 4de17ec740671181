/*
 * Supplies WeatherViewToday variants for Compose previews of the single-day weather view. Each
 * entry is previewWeatherViewToday, or a copy of it with a different weatherSymbol drawable and
 * some nullable fields set to null. The null fields are rainingPercent, rainingAmount, date and
 * the three part-of-day forecasts, alone and in combinations. This lets each optional part of the
 * layout be checked while it is absent.
 */
package com.obrarix.wrapper.feed.forme.weather.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.feed.forme.weather.preview.WeatherPreviewData.previewWeatherViewToday
import com.obrarix.wrapper.feed.state.weather.model.WeatherViewToday

class ForMeWeatherPreviewParamsProvider : PreviewParameterProvider<WeatherViewToday> {

    /**
     * The first entry is the unchanged base. The last entry nulls all six optional fields used
     * here, which leaves only temperatureMax, temperatureMin and the symbol. For example, the
     * fifth entry drops both rain values plus the morning and afternoon forecasts, but keeps date
     * and the evening forecast.
     */
    override val values: Sequence<WeatherViewToday> = sequenceOf(
        previewWeatherViewToday,
        previewWeatherViewToday.copy(
            rainingAmount = null,
            weatherSymbol = R.drawable.wetter_gewitter_n,
            morningForeCast = null
        ),
        previewWeatherViewToday.copy(
            rainingPercent = null,
            weatherSymbol = R.drawable.wetter_bedeckt,
            afternoonForeCast = null
        ),
        previewWeatherViewToday.copy(
            weatherSymbol = R.drawable.wetter_gefrierender_regen,
            date = null,
            eveningForeCast = null
        ),
        previewWeatherViewToday.copy(
            rainingPercent = null,
            rainingAmount = null,
            weatherSymbol = R.drawable.wetter_schneeregenschauer_n,
            morningForeCast = null,
            afternoonForeCast = null
        ),
        previewWeatherViewToday.copy(
            rainingPercent = null,
            weatherSymbol = R.drawable.wetter_heiter,
            date = null,
            afternoonForeCast = null,
            eveningForeCast = null
        ),
        previewWeatherViewToday.copy(
            rainingAmount = null,
            weatherSymbol = R.drawable.wetter_heiter_n,
            date = null,
            morningForeCast = null,
            eveningForeCast = null
        ),
        previewWeatherViewToday.copy(
            rainingPercent = null,
            rainingAmount = null,
            weatherSymbol = R.drawable.wetter_unkown,
            date = null,
            morningForeCast = null,
            afternoonForeCast = null,
            eveningForeCast = null
        )

        )
}
