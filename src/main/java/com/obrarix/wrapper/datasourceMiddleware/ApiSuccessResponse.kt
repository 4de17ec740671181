/*
 * Successful middleware outcome that carries the parsed response body.
 */
package com.obrarix.wrapper.datasourceMiddleware

data class ApiSuccessResponse<T>(val body: T) : MiddlewareApiResponse<T>()
