/*
 * Turns a Retrofit Response or a thrown error into one of three outcomes: empty, success or error.
 * Callers then convert that outcome with toAppResult into an AppResult of the type they need. The
 * create factories are the entry points, and toAppResult runs afterwards with a mapper from the
 * body type.
 */
package com.obrarix.wrapper.datasource_rp.refreshToken

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import retrofit2.Response

/**
 * Common class used by API responses.
 */
sealed class RefreshTokenApiResponse<T> {

    fun <U> toAppResult(mapper: (T) -> U): AppResult<U> {
        return try {
            when (this) {
                is ApiEmptyResponse -> AppResult.Empty()
                is ApiSuccessResponse -> AppResult.Success(mapper(body))
                is ApiErrorResponse -> AppResult.Error(null, errorMessage)
            }
        } catch (exception: Exception) {
            // Falls back from the localized message to the plain message, then to toString, so the
            // logged and returned text is never null.
            val errorMessage = exception.localizedMessage ?: exception.message ?: exception.toString()
            Log.e(TAG, errorMessage)
            AppResult.Error(null, errorMessage)
        }
    }

    companion object {
        private const val TAG = "RefreshTokenApiResponse"
        /**
         * A 204 counts as empty even when a body object was returned.
         */
        private const val RESPONSE_CODE_EMPTY = 204
        private const val DEFAULT_ERROR_MESSAGE = "unknown error"

        /**
         * A null message becomes "unknown error".
         */
        fun <T> create(error: Throwable): ApiErrorResponse<T> =
            ApiErrorResponse(errorMessage = error.message ?: DEFAULT_ERROR_MESSAGE)

        fun <T> create(response: Response<T>): RefreshTokenApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()

                // For example, 200 with a body is success, 204 or a null body is empty, and 404 is
                // an error.
                if (body == null || response.code() == RESPONSE_CODE_EMPTY) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body)
                }
            } else {
                // An empty or missing error body falls back to the HTTP status message.
                val msg = response.errorBody()?.string()
                val errorMessage = if (msg.isNullOrEmpty()) {
                    response.message()
                } else {
                    msg
                }
                ApiErrorResponse(errorMessage = errorMessage!!)
            }
        }
    }
}
