/*
 * Result case that carries the call's body of type T.
 */
package com.obrarix.wrapper.datasourcePrefstorage

data class ApiSuccessResponse<T>(val body: T) : PrefstorageApiResponse<T>()
