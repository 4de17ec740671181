package com.obrarix.wrapper.datasource_prefstorage_configuration

/**
 * Error response carrying the message of the failed api call.
 */
data class ApiErrorResponse<T>(val errorMessage: String) : RpPrefstorageConfigResponse<T>()
