package com.obrarix.wrapper.datasource_prefstorage_configuration

/**
 * Successful response from the Api, holding the response body.
 */
data class ApiSuccessResponse<T>(val body: T) : RpPrefstorageConfigResponse<T>()
