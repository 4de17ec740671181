package com.obrarix.wrapper.datasource_prefstorage_configuration

/**
 * Api result without a body.
 */
class ApiEmptyResponse<T> : RpPrefstorageConfigResponse<T>()
