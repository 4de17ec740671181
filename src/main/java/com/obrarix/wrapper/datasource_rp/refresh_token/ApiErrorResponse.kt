/*
 * Carries the failure message of a refresh-token call that failed or threw.
 */
package com.obrarix.wrapper.datasource_rp.refresh_token

data class ApiErrorResponse<T>(
    val errorMessage: String
) : RefreshTokenApiResponse<T>()
