/*
 * Marks a successful reply that has no body or a 204 status.
 */
package com.obrarix.wrapper.datasource_rp.refreshToken

class ApiEmptyResponse<T> : RefreshTokenApiResponse<T>()
