/*
 * Registers the weather data source for Koin injection. The qualifier ties the data source to this
 * module's OkHttpClient, and because the data source is a single, that factory is resolved only
 * once.
 */
package com.obrarix.wrapper.datasource_weather

import com.obrarix.wrapper.interactor.repositories.weather.WeatherDataSource

import okhttp3.OkHttpClient

import org.koin.core.qualifier.named
import org.koin.dsl.module

object Koin {
    private const val WEATHER_OK_HTTP_QUALIFIER = "weather-api-qualifier"

    val weatherDataSourceModule =
        module {
            factory<OkHttpClient>(named(WEATHER_OK_HTTP_QUALIFIER)) { WeatherApiOkHttpClientFactory().create() }
            single<WeatherDataSource> { WeatherApiDataSource(get(), get(named(WEATHER_OK_HTTP_QUALIFIER))) }
        }
}
