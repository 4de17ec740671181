/*
 * Models one Glomex HTTP call's outcome as empty, success or error, and converts it into the
 * app-wide AppResult. The create factories build it from a Retrofit Response or a thrown
 * exception, and toAppResult applies the caller's mapper only to a success body.
 */
package com.obrarix.wrapper.datasource_glomex

import android.util.Log
import com.obrarix.wrapper.entities.AppResult
import retrofit2.Response

sealed class GlomexApiResponse<T> {

    /**
     * An exception thrown by the mapper is logged and returned as an AppResult.Error rather than
     * rethrown.
     */
    fun <U> toAppResult(mapper: ((body: T) -> U)): AppResult<U> {
        return try {
            when (this) {
                is ApiEmptyResponse<T> -> AppResult.Empty()
                is ApiSuccessResponse<T> -> AppResult.Success(mapper(this.body))
                is ApiErrorResponse<T> -> AppResult.Error(value = null, errorMessage = this.errorMessage)
            }
        } catch (e: Exception) {
            val errorMessage = e.localizedMessage ?: (e.message ?: e.toString())
            Log.e(TAG, errorMessage)
            AppResult.Error(value = null, errorMessage = errorMessage)
        }
    }

    companion object {

        private const val TAG = "GlomexApiResponse"
        private const val DEFAULT_ERROR_MESSAGE = "unknown error"
        private const val RESPONSE_CODE_EMPTY = 204

        /**
         * Falls back to the default text when the throwable has no message.
         */
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(error.message ?: DEFAULT_ERROR_MESSAGE)
        }

        fun <T> create(response: Response<T>): GlomexApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()

                // A 2xx response with a null body or code 204 counts as empty; for example, a 200
                // with a body yields success.
                if (body == null || response.code() == RESPONSE_CODE_EMPTY) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body)
                }
            } else {
                // The error body text is preferred; when it is absent or empty, the HTTP status
                // message is used.
                val errorMsg = response.errorBody()?.string().let { errorMsg ->
                    if (errorMsg.isNullOrEmpty()) {
                        response.message()
                    } else {
                        errorMsg
                    }
                }
                ApiErrorResponse(errorMsg)
            }
        }
    }
}
