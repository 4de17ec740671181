/*
 * Supplies a fixed forecast through the WeatherDataSource contract and ignores searchTerm. The
 * returned flow is cold, so each collection reruns it. It emits Loading, suspends for one second,
 * then emits Success wrapping a hard-coded WeatherToday in BasicForMeItem.Weather. No error result
 * is ever produced.
 */
package com.obrarix.wrapper.datasource_weather.mock

import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.weather.ForeCastPart
import com.obrarix.wrapper.entities.weather.WeatherStatus
import com.obrarix.wrapper.entities.weather.WeatherToday
import com.obrarix.wrapper.interactor.repositories.weather.WeatherDataSource

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MockWeatherDataSource : WeatherDataSource {

    override fun getWeatherForToday(searchTerm: String): Flow<AppResult<BasicForMeItem.Weather>> =
        flow {
            emit(AppResult.Loading<BasicForMeItem.Weather>())
            // delay suspends without blocking a thread, so collectors observe Loading first.
            // Cancelling collection during this wait ends the flow before Success.
            delay(1000L)
            // The rain fields are null, like an API response lacking rr and prec. Named arguments
            // allow the forecast parts to be listed out of declaration order.
            val mockWeather = WeatherToday(
                temperatureMax = "13",
                temperatureMin = "11",
                rainingPercent = null,
                rainingAmount = null,
                date = "11.02.2022",
                weatherStatus = WeatherStatus.SUN_SHINE,
                morningForeCast = ForeCastPart(
                    temperature = "12",
                    weatherStatus = WeatherStatus.SUN_SHINE
                ),
                eveningForeCast = ForeCastPart(
                    temperature = "12",
                    weatherStatus = WeatherStatus.SUN_SHINE
                ),
                afternoonForeCast = ForeCastPart(
                    temperature = "12",
                    weatherStatus = WeatherStatus.SUN_SHINE
                )
            )

            emit(AppResult.Success(BasicForMeItem.Weather(mockWeather)))
        }
}
