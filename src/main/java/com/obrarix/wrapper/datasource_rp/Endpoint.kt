/*
 * Picks the API base URL for the app's environment. A PROD environment always yields PROD. A DEV
 * environment yields PROD when `useProdApi` is true and DEV otherwise, so the flag only matters in
 * DEV.
 */
package com.obrarix.wrapper.datasource_rp

import com.obrarix.wrapper.entities.Environment

enum class Endpoint(val baseUrl: String) {
    PROD("https://id.publisher.example/"),
    DEV("https://id-test.publisher.example/"),
    ;

    companion object {
        /**
         * When running [Environment.ApiEndpoint.DEV] checks the "use prod api" setting
         */
        fun forEnvironment(environment: Environment, useProdApi: Boolean): Endpoint {
            return when (environment.apiEndpoint) {
                Environment.ApiEndpoint.PROD -> PROD
                Environment.ApiEndpoint.DEV -> if (useProdApi) PROD else DEV
            }
        }
    }
}
