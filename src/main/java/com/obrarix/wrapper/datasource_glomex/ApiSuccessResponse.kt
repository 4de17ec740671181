/*
 * A successful Glomex call holding its non-null decoded response body.
 */
package com.obrarix.wrapper.datasource_glomex

data class ApiSuccessResponse<T>(val body: T) : GlomexApiResponse<T>()
