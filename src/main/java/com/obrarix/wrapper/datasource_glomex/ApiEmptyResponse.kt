/*
 * Marks a successful Glomex call that returned no usable body.
 */
package com.obrarix.wrapper.datasource_glomex

class ApiEmptyResponse<T> : GlomexApiResponse<T>()
