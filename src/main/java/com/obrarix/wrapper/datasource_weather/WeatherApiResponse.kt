/*
 * Sorts a Retrofit response into empty, success or error variants and turns them into AppResult
 * values. create(response) picks the variant from the success flag, the body and the status code,
 * and create(error) wraps a thrown exception using its message. toAppResult then maps a success
 * body with the caller's mapper. Exceptions thrown by that mapper are logged and returned as
 * AppResult.Error, so they do not reach the caller.
 */
package com.obrarix.wrapper.datasource_weather

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import retrofit2.Response

/**
 * Common class used by API responses.
 * @param <T> the type of the response object
 */
sealed class WeatherApiResponse<T> {
    companion object {
        private const val RESPONSE_CODE_EMPTY = 204

        private const val TAG = "WeatherApiResponse"

        private const val DEFAULT_ERROR_MESSAGE = "unknown error"

        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(error.message ?: DEFAULT_ERROR_MESSAGE)
        }

        fun <T> create(response: Response<T>): WeatherApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                // A 2xx response with a null body, or any 204, counts as empty; for example, a 200
                // with a parsed body becomes ApiSuccessResponse.
                if (body == null || response.code() == RESPONSE_CODE_EMPTY) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body)
                }
            } else {
                // When the error body is missing or empty, the HTTP status message is used
                // instead.
                val errorMsg = response.errorBody()?.string()
                val message = if (errorMsg.isNullOrEmpty()) {
                    response.message()
                } else {
                    errorMsg
                }
                ApiErrorResponse(message!!)
            }
        }
    }

    fun <U> toAppResult(mapper: (T) -> U): AppResult<U> {
        return try {
            when (this) {

                is ApiEmptyResponse -> {
                    AppResult.Empty()
                }
                is ApiErrorResponse -> {
                    AppResult.Error(value = null, errorMessage = this.errorMessage)
                }
                is ApiSuccessResponse -> {
                    AppResult.Success(mapper.invoke(this.body))
                }
            }
        } catch (e: Exception) {
            // The localized message is tried first, then the plain message, and finally the
            // exception's toString, so the Error always carries some text.
            val message = e.localizedMessage ?: e.message ?: e.toString()
            Log.e(TAG, message)
            AppResult.Error(value = null, errorMessage = message)
        }
    }
}
