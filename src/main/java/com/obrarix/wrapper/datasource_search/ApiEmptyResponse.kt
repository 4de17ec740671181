package com.obrarix.wrapper.datasource_search

/** Api response with no return value **/
internal class ApiEmptyResponse<T>: SearchApiResponse<T>()
