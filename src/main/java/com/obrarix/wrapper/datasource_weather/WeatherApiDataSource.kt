/*
 * Supplies today's weather as a Flow of AppResult. It emits Loading, calls the lazily built
 * Retrofit service, and wraps the HTTP response or any thrown exception in a WeatherApiResponse.
 * That result is converted to an AppResult by mapping the first forecast. It then emits Success
 * only when a forecast was mapped, otherwise Empty or the error. The base URL comes from the
 * environment's API endpoint, and all work runs on defaultDispatcher through flowOn.
 */
package com.obrarix.wrapper.datasource_weather

import android.util.Log
import com.obrarix.wrapper.datasource_weather.mapper.statusFallBackApi
import com.obrarix.wrapper.datasource_weather.mapper.toWeatherForToday
import com.obrarix.wrapper.datasource_weather.models.ApiWeatherStatus
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.Environment
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.interactor.repositories.weather.WeatherDataSource
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class WeatherApiDataSource(
    val environment: Environment,
    okhttpClient: OkHttpClient,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : WeatherDataSource {

    enum class Endpoint(val baseUrl: String) {
        PROD("https://api.wetterkontor.de/"),
        DEV("https://api.wetterkontor.de/");

        companion object {
            /**
             * The when is exhaustive over ApiEndpoint, so adding an ApiEndpoint constant stops
             * compilation here until it is mapped to an Endpoint.
             */
            fun forEnvironment(environment: Environment): Endpoint = when (environment.apiEndpoint) {
                Environment.ApiEndpoint.PROD -> PROD
                Environment.ApiEndpoint.DEV -> DEV
            }
        }
    }

    /**
     * Created on first access and then reused, so environment and okhttpClient are read only once,
     * when the first request is made.
     */
    internal val service: WeatherApi by lazy {
        Retrofit.Builder()
            .client(okhttpClient)
            .baseUrl(Endpoint.forEnvironment(environment).baseUrl)
            .addConverterFactory(
                MoshiConverterFactory.create(
                    // unknown weather status values map to the fallback status
                    Moshi.Builder().add(
                        ApiWeatherStatus::class.java,
                        EnumJsonAdapter.create(ApiWeatherStatus::class.java).withUnknownFallback(statusFallBackApi)
                    ).build()
                )
            )
            .build()
            .create(WeatherApi::class.java)
    }

    /**
     * A collector always sees Loading first and then exactly one of Success, Empty or Error.
     */
    override fun getWeatherForToday(searchTerm: String): Flow<AppResult<BasicForMeItem.Weather>> =
        flow {
            emit(AppResult.Loading())

            val value = asWeatherApiResponse {
                service.getWeather(AUTH_ID, searchTerm, 0, 1)
            }.toAppResult {
                // Only the first forecast is used, so a null weather, a null or empty foreCasts
                // list, or a null mapping leaves weatherToday null.
                BasicForMeItem.Weather(it.weather?.foreCasts?.firstOrNull()?.toWeatherForToday())
            }

            // A Success without a forecast is emitted as Empty, so collectors never receive a
            // Success whose weatherToday is null.
            if(value is AppResult.Success ) {
                if(value.value.weatherToday != null) emit(value)
                else emit(AppResult.Empty())

            } else {
                emit(value)
            }

        }.flowOn(defaultDispatcher)

    /**
     * An exception thrown by the call, such as a network failure, becomes an ApiErrorResponse
     * instead of escaping the flow, and it is logged first.
     */
    private suspend fun <T> asWeatherApiResponse(call: suspend () -> Response<T>): WeatherApiResponse<T> {
        return try {
            WeatherApiResponse.create(call())
        } catch (ex: Exception) {
            Log.e(TAG, "asWeatherApiResponse error occurred", ex)
            return WeatherApiResponse.create(ex)
        }
    }

    companion object{
        private const val AUTH_ID = "YOUR_AUTH_ID"

        private const val TAG = "WeatherApiDataSource"
    }
}
