/*
 * Variant of CoralApiResponse that wraps a successfully received body of type T.
 */
package com.obrarix.wrapper.datasource_coral

data class ApiSuccessResponse<T>(val body: T) : CoralApiResponse<T>()
