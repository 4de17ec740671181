/*
 * A response variant that carries neither a body nor an error message.
 */
package com.obrarix.wrapper.datasource_weather

class ApiEmptyResponse<T> : WeatherApiResponse<T>()
