/*
 * Turns Retrofit responses and thrown errors into empty, success or error variants, then into
 * AppResult values. The caller's mapper is applied only to success bodies.
 */
package com.obrarix.wrapper.datasource_podcast

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import retrofit2.Response

/**
 * Common class used by Retrofit API responses.
 */
sealed class PodcastApiResponse<T> {

    /**
     * Exceptions thrown by the mapper are caught, logged and returned as an Error with a null
     * value. The message used is the localized message, then the plain message, then toString.
     */
    fun <U> toAppResult(mapper: (T) -> U): AppResult<U> {
        try {
            return when (this) {
                is ApiEmptyResponse<T> -> AppResult.Empty()
                is ApiSuccessResponse<T> -> AppResult.Success(mapper(this.body))
                is ApiErrorResponse<T> -> AppResult.Error(value = null, errorMessage = this.errorMessage)
            }
        } catch (e: Exception) {
            val errorMessage = e.localizedMessage ?: e.message ?: e.toString()
            Log.e(TAG, errorMessage)
            return AppResult.Error(value = null, errorMessage = errorMessage)
        }
    }

    companion object {
        private val TAG: String = PodcastApiResponse::class.java.simpleName

        private const val RESPONSE_CODE_EMPTY = 204

        private const val DEFAULT_ERROR_MESSAGE = "unknown error"

        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(error.message ?: DEFAULT_ERROR_MESSAGE)
        }

        fun <T> create(response: Response<T>): PodcastApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                // A 204 yields Empty even when Retrofit returned a body, and so does any
                // successful response with a null body.
                if (body == null || response.code() == RESPONSE_CODE_EMPTY) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body = body)
                }
            } else {
                val errorMsg: String? = response.errorBody()?.string()
                // A non-empty error body wins; otherwise the HTTP status message is used.
                val message =
                    if (errorMsg.isNullOrEmpty()) response.message() else errorMsg
                ApiErrorResponse(message)
            }
        }
    }
}
