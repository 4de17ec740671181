/*
 * Wraps Retrofit results in a sealed success, empty or error type and converts them into
 * AppResult. create turns a Response or a Throwable into one of the three cases. toAppResult then
 * maps a success body through the caller's mapper, and an exception thrown inside it becomes an
 * AppResult.Error logged under TAG.
 */
package com.obrarix.wrapper.datasourceMiddleware

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import retrofit2.Response

@Suppress("FunctionName")
sealed class MiddlewareApiResponse<T> {
    companion object {
        private const val TAG = "MiddlewareApiResponse"
        private const val RESPONSE_CODE_EMPTY = 204

        private const val DEFAULT_ERROR_MESSAGE = "unknown error"
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(error.message ?: DEFAULT_ERROR_MESSAGE)
        }

        fun <T> create(response: Response<T>): MiddlewareApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                // A 2xx reply counts as empty when the body is null or the status is 204. For
                // example, 200 with a body is a success, while 204 is empty.
                if (body != null && response.code() != RESPONSE_CODE_EMPTY) {
                    ApiSuccessResponse(body)
                } else {
                    ApiEmptyResponse()
                }
            } else {
                // For failures the error body text is preferred, falling back to the HTTP status
                // message when that text is null or empty.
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

    /**
     * Exhaustively transform an MiddlewareApiResponse into an AppResult.
     */
    fun <U> toAppResult(mapper: (T) -> U): AppResult<U> = try {
        when (this) {
            is ApiSuccessResponse<T> -> AppResult.Success(mapper(body))
            is ApiEmptyResponse -> AppResult.Empty()
            is ApiErrorResponse -> AppResult.Error(
                value = null,
                errorMessage = errorMessage
            )
        }
    } catch (e: Exception) {
        val msg = e.localizedMessage ?: e.message ?: e.toString()
        Log.e(TAG, msg)
        AppResult.Error(
            value = null,
            errorMessage = msg
        )
    }
}

@Suppress("unused")
class ApiSuccessResponse<T>(val body: T) : MiddlewareApiResponse<T>()

class ApiErrorResponse<T>(val errorMessage: String) : MiddlewareApiResponse<T>()

class ApiEmptyResponse<T> : MiddlewareApiResponse<T>()
