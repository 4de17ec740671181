/*
 * Turns Retrofit responses and call failures into a sealed success, empty or error result, pulling
 * a readable message from the error body when it can. toAppResult then maps each case into the
 * app's AppResult and applies a body mapper to successes.
 */
package com.obrarix.wrapper.datasource_rp

import android.util.Log
import com.obrarix.wrapper.datasource_rp.models.ApiError
import com.obrarix.wrapper.datasource_rp.models.ApiErrorsResponse
import com.obrarix.wrapper.entities.AppResult
import com.squareup.moshi.Moshi
import java.io.IOException
import retrofit2.Response

sealed class RpApiResponse<T> {
    companion object {
        private const val TAG = "RpApiResponse"
        private const val RESPONSE_CODE_EMPTY = 204
        private const val DEFAULT_ERROR_MESSAGE = ""
        private val moshi: Moshi by lazy {
            Moshi.Builder().build()
        }

        /**
         * The throwable is not inspected; the result always carries the default message.
         */
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(DEFAULT_ERROR_MESSAGE)
        }

        fun <T> create(response: Response<T>): RpApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                // Empty body scenario
                if (body == null || response.code() == RESPONSE_CODE_EMPTY) {
                    // A 204 counts as empty even when Retrofit supplied a body.
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body = body)
                }
            } else {
                // string() consumes the error body, so it is read just once here.
                val errorBodyAsString: String? = response.errorBody()?.string()
                val errorMsg: String =
                    if (errorBodyAsString.isNullOrBlank()) {
                        DEFAULT_ERROR_MESSAGE
                    } else {
                        parseErrorMessage(errorBodyAsString)
                    }
                ApiErrorResponse(errorMsg)
            }
        }

        /**
         * Returns the first non-blank message among the parsed errors, e.g. messages null, "" and
         * "Bad token" yield "Bad token"; malformed JSON or no usable message gives the default.
         */
        private fun parseErrorMessage(message: String): String {
            return try {
                moshi.adapter(ApiErrorsResponse::class.java)
                    .fromJson(message)?.errors
                    ?.map(ApiError::message)?.mapNotNull { it }
                    ?.firstOrNull { it.isNotBlank() }
                    ?: DEFAULT_ERROR_MESSAGE
            } catch (e: IOException) {
                Log.e(TAG, "error while converting message $message to json object", e)
                DEFAULT_ERROR_MESSAGE
            }
        }
    }

    fun <U> toAppResult(mapper: T.() -> U): AppResult<U> {
        // Any exception thrown by the mapper is caught here and becomes an Error carrying that
        // exception's message.
        return try {
            when (this) {
                is ApiEmptyResponse -> AppResult.Empty()
                is ApiSuccessResponse -> {
                    val newBody = body.mapper()
                    AppResult.Success(newBody)
                }
                is ApiErrorResponse -> AppResult.Error(null, errorMessage)
            }
        } catch (e: Exception) {
            val errorMsg = e.localizedMessage ?: e.message ?: e.toString()
            Log.e(TAG, errorMsg)
            AppResult.Error(null, errorMsg)
        }
    }
}
