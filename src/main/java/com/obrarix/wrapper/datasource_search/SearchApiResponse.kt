/*
 * Classifies a Retrofit response or a thrown exception into an empty, success or error variant. It
 * then converts that variant into an AppResult, applying a caller-supplied mapper only to success
 * bodies.
 */
package com.obrarix.wrapper.datasource_search

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import retrofit2.Response

/**
 * Common class used by API responses.
 * @param <T> the type of the response object
 */
internal sealed class SearchApiResponse<T> {
    companion object {
        private const val DEFAULT_ERROR_MESSAGE = "unknown error"
        private const val RESPONSE_CODE_EMPTY = 204
        private const val TAG = "SearchApiResponse"

        /**
         * An exception without a message gets DEFAULT_ERROR_MESSAGE, so the result is never null.
         */
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(error.message ?: DEFAULT_ERROR_MESSAGE)
        }

        @Suppress("CheckResult")
        fun <T> create(response: Response<T>): SearchApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                // Empty body
                if (body == null || response.code() == RESPONSE_CODE_EMPTY) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse<T>(body)
                }
            } else {
                // The raw error body text is preferred. If it is null or empty, the HTTP status
                // message is used instead.
                val msg = response.errorBody()?.string()
                val errorMsg = if (msg.isNullOrEmpty()) {
                    response.message()
                } else {
                    msg
                }
                ApiErrorResponse(errorMsg)
            }
        }
    }

    /**
     * Any exception thrown by the mapper is caught, logged and returned as an Error, so mapping
     * failures do not propagate to the caller.
     */
    fun <U> toAppResult(mapper: (T) -> U): AppResult<U> = try {
        when(this) {
            is ApiEmptyResponse ->
                AppResult.Empty()
            is ApiSuccessResponse ->
                AppResult.Success(mapper(body))
            is ApiErrorResponse ->
                if (errorMessage == "Expected BEGIN_OBJECT but was BEGIN_ARRAY at path $.overview") {
                    // an overview delivered as an array instead of an object is treated as empty
                    AppResult.Empty()
                } else {
                    AppResult.Error(value = null, errorMessage = errorMessage)
                }
        }
    } catch (e: Exception) {
        // Falls back from the localized message to the plain message to toString(), so some text
        // is always logged and returned.
        val msg = e.localizedMessage ?: e.message ?: e.toString()
        Log.e(TAG, msg)
        AppResult.Error(value = null, errorMessage = msg)
    }
}
