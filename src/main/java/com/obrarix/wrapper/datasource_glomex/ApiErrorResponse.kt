/*
 * A failed Glomex call, carrying the server or exception message as text.
 */
package com.obrarix.wrapper.datasource_glomex

data class ApiErrorResponse<T>(val errorMessage: String) : GlomexApiResponse<T>()
