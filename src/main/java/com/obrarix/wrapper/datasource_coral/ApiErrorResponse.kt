/*
 * Variant of CoralApiResponse that carries only an error message string.
 */
package com.obrarix.wrapper.datasource_coral

data class ApiErrorResponse<T>(val errorMessage: String) : CoralApiResponse<T>()
