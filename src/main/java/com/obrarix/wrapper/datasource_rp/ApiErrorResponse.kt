package com.obrarix.wrapper.datasource_rp

/**
 * error response
 */
data class ApiErrorResponse<T>(val errorMessage: String) : RpApiResponse<T>()
