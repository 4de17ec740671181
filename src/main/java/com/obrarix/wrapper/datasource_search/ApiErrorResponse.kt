package com.obrarix.wrapper.datasource_search

/** Api response indicating an error **/
internal data class ApiErrorResponse<T>(val errorMessage: String): SearchApiResponse<T>()
