package com.obrarix.wrapper.datasource_rp

/**
 * success without body
 */
class ApiEmptyResponse<T> : RpApiResponse<T>()
