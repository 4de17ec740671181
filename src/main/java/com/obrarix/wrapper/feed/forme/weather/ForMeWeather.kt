/*
 * Lays out a weather card from one WeatherViewToday: a section title, an optional date line, a row
 * with the weather icon, minimum temperature and a right-aligned block of maximum temperature and
 * rain figures, then a strip of daypart forecasts. ForMeWeather reads the model and passes the
 * maximum temperature and rain values to MainWeatherPart. It passes each present daypart forecast
 * to ForeCastPart with a label resource. Every nullable field removes its own element, so missing
 * data shrinks the card rather than leaving blank slots. A preview renders the card inside RpTheme
 * for each model the preview provider supplies.
 */
package com.obrarix.wrapper.feed.forme.weather

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.components.text.SectionTitle
import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.feed.forme.weather.preview.ForMeWeatherPreviewParamsProvider
import com.obrarix.wrapper.feed.state.weather.model.WeatherViewToday

@Composable
internal fun ForMeWeather(
    title: String,
    weatherViewToday: WeatherViewToday,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle(
            text = title,
            style = AppTheme.typography.textStyleC1Bold,
        )
        // The 32dp top padding belongs to the date text, so when date is null the weather row sits
        // only 8dp below the title.
        weatherViewToday.date?.let { date ->
            Text(
                text = stringResource(R.string.today, date),
                modifier = Modifier.padding(top = 32.dp),
                style = AppTheme.typography.productTextMD,
            )
        }
        Spacer(Modifier.height(8.dp))
        // Absolute.SpaceBetween ignores layout direction, so the icon stays at the left edge and
        // MainWeatherPart at the right even in right-to-left locales, with the minimum temperature
        // between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Absolute.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified disables tinting, so the drawable keeps its own colours.
            Icon(
                painter = painterResource(weatherViewToday.weatherSymbol),
                contentDescription = null,
                modifier = Modifier.size(80.dp),
                tint = Color.Unspecified,
            )
            Text(
                text = weatherViewToday.temperatureMin,
                modifier = Modifier.padding(horizontal = 8.dp),
                style = AppTheme.typography.size12Bold
            )
            MainWeatherPart(
                temperature = weatherViewToday.temperatureMax,
                rainingPercent = weatherViewToday.rainingPercent,
                rainingAmount = weatherViewToday.rainingAmount
            )
        }
        val morningForeCast = weatherViewToday.morningForeCast
        val afternoonForeCast = weatherViewToday.afternoonForeCast
        val eveningForeCast = weatherViewToday.eveningForeCast
        // Each present daypart is paired with its label resource, and listOfNotNull drops the
        // missing ones while keeping morning, afternoon, evening order; with only morning and
        // evening set, the list has two entries.
        val forecastParts =
            listOfNotNull(
                morningForeCast?.let { R.string.morning to it },
                afternoonForeCast?.let { R.string.afternoon to it },
                eveningForeCast?.let { R.string.evening to it }
            )
        // The gap is added only when at least one daypart exists, so a card without forecasts ends
        // right after the main row.
        if (forecastParts.isNotEmpty()) Spacer(Modifier.height(20.dp))
        // IntrinsicSize.Min makes the row as tall as its tallest child, which lets each
        // VerticalDivider stretch to that height instead of collapsing or filling unbounded space.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .background(color = AppTheme.colors.slightestBlack),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // A divider goes before every entry except the first, so n parts get n−1 dividers;
            // three parts give two.
            forecastParts.forEachIndexed { index, (stringRes, forecast) ->
                if (index > 0) {
                    VerticalDivider(
                        modifier = Modifier.padding(vertical = 10.dp),
                        color = AppTheme.colors.subtleBlack
                    )
                }
                ForeCastPart(
                    title = stringResource(stringRes),
                    iconRes = forecast.weatherSymbol,
                    temperature = forecast.temperature,
                    modifier = Modifier
                        .background(color = AppTheme.colors.slightestBlack)
                        .padding(top = 8.dp, bottom = 12.dp)
                )
            }
        }
    }
}

/**
 * Right-aligned column showing the maximum temperature above an optional row of rain percentage
 * and rain amount.
 */
@Composable
private fun MainWeatherPart(
    temperature: String,
    rainingPercent: String?,
    rainingAmount: String?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        Text(
            text = temperature,
            style = AppTheme.typography.productHeadlineXL.copy(fontSize = 40.sp)
        )
        // The 16dp gap appears only if some rain value will be drawn, so a temperature with no
        // rain data has no empty space beneath it.
        if (rainingPercent != null || rainingAmount != null)
            Spacer(Modifier.height(16.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            rainingPercent?.let {
                Icon(
                    painter = painterResource(com.obrarix.wrapper.feed.R.drawable.ic_umbrella),
                    contentDescription = null,
                )
                Text(
                    text = rainingPercent,
                    style = AppTheme.typography.size12Bold
                )

            }
            // The 8dp start padding separates the drop icon from the percentage text; it still
            // applies when rainingPercent is null, leaving a small indent.
            rainingAmount?.let {
                Icon(
                    painter = painterResource(com.obrarix.wrapper.feed.R.drawable.ic_water_drop),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 8.dp),
                )
                Text(
                    text = rainingAmount,
                    style = AppTheme.typography.size12Bold
                )
            }
        }
    }
}

/**
 * Renders the card once per model from ForMeWeatherPreviewParamsProvider, with a fixed title,
 * inside RpTheme.
 */
@Suppress("ktlint:standard:max-line-length")
@PreviewComponent
@Composable
private fun ForMeWeatherPreview(
    @PreviewParameter(
        ForMeWeatherPreviewParamsProvider::class
    ) weatherViewToday: WeatherViewToday
) {
    RpTheme {
        ForMeWeather(
            title = "Mein Wetter in City",
            weatherViewToday = weatherViewToday
        )
    }
}
