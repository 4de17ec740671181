package com.obrarix.wrapper.datasource_search

/** Api response with body **/
internal data class ApiSuccessResponse<T>(val body: T): SearchApiResponse<T>()
