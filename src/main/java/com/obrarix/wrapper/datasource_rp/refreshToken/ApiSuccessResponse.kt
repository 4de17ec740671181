/*
 * Wraps a non-null body, which toAppResult passes through the mapper.
 */
package com.obrarix.wrapper.datasource_rp.refreshToken

data class ApiSuccessResponse<T>(val body: T) : RefreshTokenApiResponse<T>()
