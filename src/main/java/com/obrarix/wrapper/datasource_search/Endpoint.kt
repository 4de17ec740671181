/*
 * Maps the app's environment to one of two API base URLs, and lets a development environment use
 * production through a flag.
 */
package com.obrarix.wrapper.datasource_search

import com.obrarix.wrapper.entities.Environment

internal enum class Endpoint(val baseUrl: String) {
    PROD(baseUrl = "https://api.ga.de/"),
    DEV(baseUrl = "https://api-dev.ga.de/");

    companion object {
        fun forEnvironment(
            environment: Environment,
            useProdApi: Boolean
        ): Endpoint {
            return when (environment.apiEndpoint) {
                Environment.ApiEndpoint.PROD -> PROD
                // A DEV environment with useProdApi true still resolves to PROD, while a PROD
                // environment ignores the flag.
                Environment.ApiEndpoint.DEV -> if (useProdApi) PROD else DEV
            }
        }
    }
}
