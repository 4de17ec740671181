package com.obrarix.wrapper.datasource_weather

/**
 * Only created for a successful response with a non-null body.
 */
data class ApiSuccessResponse<T>(
    val body: T,
) : WeatherApiResponse<T>()
