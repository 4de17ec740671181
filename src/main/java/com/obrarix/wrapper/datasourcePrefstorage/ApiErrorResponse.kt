/*
 * Result case that carries only the error text, with no body.
 */
package com.obrarix.wrapper.datasourcePrefstorage

data class ApiErrorResponse<T>(val errorMessage: String) : PrefstorageApiResponse<T>()
