/*
 * Wraps the non-null body of a successful, non-204 refresh-token response.
 */
package com.obrarix.wrapper.datasource_rp.refresh_token

data class ApiSuccessResponse<T>(
    val body: T
) : RefreshTokenApiResponse<T>()
