/*
 * Turns a Retrofit Response or a thrown error into one of three outcomes (empty, success or
 * error), then maps that outcome to an AppResult. Callers build an instance with a create overload
 * and then call toAppResult, passing a mapper for the success body.
 */
package com.obrarix.wrapper.datasource_rp.refresh_token

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import retrofit2.Response

sealed class RefreshTokenApiResponse<T> {

    /**
     * Exceptions thrown by the mapper are caught, logged and returned as AppResult.Error instead
     * of escaping.
     */
    fun <U> toAppResult(mapper: (T) -> U?): AppResult<U?> {
        return try {
            when (this) {
                is ApiEmptyResponse -> {
                    AppResult.Empty()
                }
                is ApiSuccessResponse -> {
                    AppResult.Success(mapper(body))
                }
                is ApiErrorResponse -> {
                    AppResult.Error(null, errorMessage)
                }
            }
        } catch (e: java.lang.Exception) {
            val errorMessage: String = e.getLocalizedMessage() ?: e.message ?: e.toString()
            Log.e(TAG, errorMessage)
            AppResult.Error(null, errorMessage)
        }
    }

    companion object {
        private const val RESPONSE_CODE_EMPTY = 204
        private const val DEFAULT_ERROR_MESSAGE = "unknown error"
        private const val TAG = "RefreshTokenApiResponse"

        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(error.message ?: DEFAULT_ERROR_MESSAGE)
        }

        fun <T> create(response: Response<T>): RefreshTokenApiResponse<T> {
            if (response.isSuccessful) {
                val body = response.body()
                // A 204 is treated as empty even if a body object was parsed.
                return if (body == null || response.code() == RESPONSE_CODE_EMPTY) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body)
                }
            } else {
                val message = response.errorBody()?.string()
                // An empty or absent error body falls back to the HTTP status message.
                val errorMsg: String? = if (message.isNullOrEmpty()) response.message() else message
                return ApiErrorResponse(errorMsg!!)
            }
        }
    }
}
