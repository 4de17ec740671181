/*
 * Turns a Retrofit response or a thrown error into an empty, success or error outcome, then
 * converts that outcome into an AppResult for callers. Callers build an instance through a create
 * overload first and call toAppResult afterwards, passing a mapper for the success body.
 */
package com.obrarix.wrapper.datasource_coral

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import retrofit2.Response

@Suppress("PropertyName")
sealed class CoralApiResponse<T> {
    /**
     * The mapper runs only for a success body, and any exception it throws is caught below and
     * returned as an Error rather than propagated.
     */
    fun <U> toAppResult(mapper: (T) -> U): AppResult<U> {
        return try {
            when (this) {
                is ApiEmptyResponse -> AppResult.Empty()
                is ApiSuccessResponse -> AppResult.Success(mapper.invoke(body))
                is ApiErrorResponse -> AppResult.Error(message = errorMessage)
            }
        } catch (e: Exception) {
            // The message falls back from localized text to the plain message to toString, so the
            // Error message is never null.
            val error = e.localizedMessage ?: e.message ?: e.toString()
            Log.e(TAG, error)
            AppResult.Error(message = error)
        }
    }

    companion object {
        private const val TAG = "CoralApiResponse"
        private const val RESPONSE_CODE_EMPTY = 204
        private const val DEFAULT_ERROR_MESSAGE = "unknown error"
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(error.message ?: DEFAULT_ERROR_MESSAGE)
        }

        fun <T> create(response: Response<T>): CoralApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                // A 2xx response with a null body is Empty, and so is a 204 even if a body object
                // exists.
                if (body == null || response.code() == RESPONSE_CODE_EMPTY) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body)
                }
            } else {
                val msg = response.errorBody()?.string()
                // The raw error body text is preferred, and if it is null or empty the HTTP status
                // message is used instead.
                val errorMsg = if (msg.isNullOrEmpty()) {
                    response.message()
                } else {
                    msg
                }
                ApiErrorResponse(checkNotNull(errorMsg))
            }
        }
    }
}
