package com.obrarix.wrapper.datasourcePrefstorage

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import retrofit2.Response

/**
 * Wrapper class for server response. This class is sealed so that [when] can cover all possible results
 * and give more granular feedback compared to if / else statements
 * PrefstorageApiResponse is generic so it can be part of any query result
 */
sealed class PrefstorageApiResponse<T> {

    companion object {
        private const val TAG = "PrefstorageApiResponse"
        private const val DEFAULT_ERROR_MESSAGE = "unknown error"
        private const val RESPONSE_CODE_EMPTY = 204

        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(error.message ?: DEFAULT_ERROR_MESSAGE)
        }

        fun <T> create(response: Response<T>): PrefstorageApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                // A 204 always maps to empty, even if a converter produced a non-null body; a null
                // body on any 2xx is treated the same way.
                if (body == null || response.code() == RESPONSE_CODE_EMPTY) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body)
                }
            } else {
                // errorBody().string() consumes the body, so it can be read only once; a blank
                // body falls back to the HTTP status message.
                var msg = response.errorBody()?.string()
                if (msg.isNullOrEmpty()) {
                    msg = response.message()
                }
                ApiErrorResponse(msg!!)
            }
        }
    }

    /**
     * Will return the approriate instance of AppResult depending on the status / value delivered by the server
     * All errors are wrapped in try / catch blocks to ensure any error in the app do not crash.
     */
    fun <U> toAppResult(mapper: (T) -> U): AppResult<U> = try {
        when (this) {
            is ApiEmptyResponse -> {
                // Empty
                AppResult.Empty()
            }

            is ApiSuccessResponse -> {
                // A mapper that throws is caught below and turned into an Error instead of
                // propagating.
                AppResult.Success(mapper(body))
            }

            is ApiErrorResponse -> {
                AppResult.Error(value = null, errorMessage = errorMessage)
            }
        }
    } catch (exception: Exception) {
        // localizedMessage and message can both be null, so toString() is the last fallback and
        // the log call always gets a non-null string.
        val errorMessage = exception.localizedMessage
            ?: exception.message
            ?: exception.toString()

        Log.e(TAG, errorMessage)

        AppResult.Error(value = null, errorMessage = errorMessage)
    }
}
