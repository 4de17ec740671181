/*
 * Retrofit interface with one suspend GET call returning the raw Response around the comments
 * configuration model.
 */
package com.obrarix.wrapper.datasource_prefstorage_configuration

import com.obrarix.wrapper.datasource_prefstorage_configuration.models.ApiCommentsConfig
import retrofit2.Response
import retrofit2.http.GET

interface PrefstorageConfigApi {

    @GET("general/text/rp")
    suspend fun getClosedTexts(): Response<ApiCommentsConfig>
}
