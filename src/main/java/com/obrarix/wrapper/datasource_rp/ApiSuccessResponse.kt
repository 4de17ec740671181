package com.obrarix.wrapper.datasource_rp

/**
 * success response with body
 */
data class ApiSuccessResponse<T>(val body: T) : RpApiResponse<T>()
