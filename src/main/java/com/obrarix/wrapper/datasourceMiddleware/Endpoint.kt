package com.obrarix.wrapper.datasourceMiddleware

import com.obrarix.wrapper.entities.Environment

/**
 * Represents the available REST endpoints for the middleware API.
 * 
 * @property baseUrl The base URL for the middleware API.
 */
enum class Endpoint(val baseUrl: String) {
    /**
     * Base URLs end with a slash because Retrofit resolves relative paths against them.
     */
    PROD("https://app-api-ga.publisher.example/v1/"),
    DEV("https://app-api-ga-dev.publisher.example/v1/");

    companion object {
        /**
         * Returns the given endpoint for the environment.
         */
        fun forEnvironment(environment: Environment, useProdApi: Boolean): Endpoint {
            return when (environment.apiEndpoint) {
                Environment.ApiEndpoint.PROD -> PROD
                // A DEV environment can still be pointed at the production API when useProdApi is
                // set; PROD always maps to PROD.
                Environment.ApiEndpoint.DEV -> if (useProdApi) PROD else DEV
            }
        }
    }
}
