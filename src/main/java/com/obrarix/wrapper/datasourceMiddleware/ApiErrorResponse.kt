/*
 * Failure outcome of a middleware call, carrying only a message.
 */
package com.obrarix.wrapper.datasourceMiddleware

data class ApiErrorResponse<T>(val errorMessage: String) : MiddlewareApiResponse<T>()
