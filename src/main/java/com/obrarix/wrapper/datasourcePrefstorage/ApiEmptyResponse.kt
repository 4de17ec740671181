/*
 * Result case that carries neither a body nor an error message.
 */
package com.obrarix.wrapper.datasourcePrefstorage

class ApiEmptyResponse<T> : PrefstorageApiResponse<T>()
