package com.obrarix.wrapper.datasource_weather

/**
 * Body may still be null even though the response counts as a success.
 */
data class ApiSuccessResponse<T>(
    val body: T?,
) : WeatherApiResponse<T>()
