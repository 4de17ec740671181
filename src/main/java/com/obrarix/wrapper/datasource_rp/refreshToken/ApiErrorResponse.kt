/*
 * Carries the failure text that toAppResult turns into AppResult.Error.
 */
package com.obrarix.wrapper.datasource_rp.refreshToken

data class ApiErrorResponse<T>(val errorMessage: String) : RefreshTokenApiResponse<T>()
