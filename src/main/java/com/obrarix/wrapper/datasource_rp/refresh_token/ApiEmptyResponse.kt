/*
 * Marks a successful response that had no body or carried status 204.
 */
package com.obrarix.wrapper.datasource_rp.refresh_token

class ApiEmptyResponse<T> : RefreshTokenApiResponse<T>()
