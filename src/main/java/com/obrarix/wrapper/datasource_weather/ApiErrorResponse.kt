/*
 * A response variant that carries only an error message as text.
 */
package com.obrarix.wrapper.datasource_weather

data class ApiErrorResponse<T>(
    val errorMessage: String,
) : WeatherApiResponse<T>()
