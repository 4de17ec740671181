/*
 * Wraps a Retrofit call outcome as one of three results: empty, success with a body, or an error
 * message. The `create` overloads build that result from either a thrown error or a received
 * `Response`. `toAppResult` then converts it into the app's `AppResult`, running the caller's
 * mapper only on a success body.
 */
package com.obrarix.wrapper.datasource_prefstorage_configuration

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import retrofit2.Response

sealed class RpPrefstorageConfigResponse<T> {

    companion object {
        private const val RESPONSE_CODE_EMPTY = 204
        private const val DEFAULT_ERROR_MESSAGE = "unknown error"
        private val TAG = RpPrefstorageConfigResponse::class.java.simpleName

        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(error.message ?: DEFAULT_ERROR_MESSAGE)
        }

        fun <T> create(response: Response<T>): RpPrefstorageConfigResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                // A 204 counts as empty even if a body was parsed, and a successful code with a
                // null body is empty too.
                if (body == null || response.code() == RESPONSE_CODE_EMPTY) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body = body)
                }
            } else {
                val msg = response.errorBody()?.string()
                // The raw error body text wins; when it is null or blank, for example a 500 with
                // no body, the HTTP status message is used instead.
                val errorMsg = if (msg.isNullOrEmpty()) {
                    response.message()
                } else {
                    msg
                }
                ApiErrorResponse(errorMsg)
            }
        }
    }

    fun <U> toAppResult(mapper: (T) -> U): AppResult<U> = try {
        when (this) {
            is ApiEmptyResponse -> AppResult.Empty()
            is ApiSuccessResponse -> AppResult.Success(mapper(this.body))
            is ApiErrorResponse -> AppResult.Error(value = null, errorMessage = this.errorMessage)
        }
    } catch (e: Exception) {
        val msg = e.localizedMessage ?: e.message ?: e.toString()
        Log.e(TAG, msg)
        AppResult.Error(value = null, errorMessage = msg)
    }
}
