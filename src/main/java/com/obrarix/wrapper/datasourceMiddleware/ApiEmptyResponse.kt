package com.obrarix.wrapper.datasourceMiddleware

/**
 * Response without a body.
 */
class ApiEmptyResponse<T> : MiddlewareApiResponse<T>()
