/*
 * Retrofit interface for the weather endpoint. Its arguments become query parameters, and
 * returning Response lets callers check the HTTP status before reading the body.
 */
package com.obrarix.wrapper.datasource_weather

import com.obrarix.wrapper.datasource_weather.models.ApiWeatherResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherApi {
    @GET("json/v3/wr_json.asp")
    suspend fun getWeather(
        @Query("cid") cid: String,
        @Query("s") searchValue: String,
        @Query("warn") warn: Int,
        @Query("details") details: Int,
    ): Response<ApiWeatherResponse>
}
