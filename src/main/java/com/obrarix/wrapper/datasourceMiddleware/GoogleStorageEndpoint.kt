/*
 * Maps the app's environment to a config base URL, with forEnvironment choosing PROD or DEV
 * exhaustively from the environment's apiEndpoint.
 */
package com.obrarix.wrapper.datasourceMiddleware

import com.obrarix.wrapper.entities.Environment

enum class GoogleStorageEndpoint(val baseUrl: String) {
    PROD("https://config-ga.newsapp.example/"),
    DEV("https://config-ga-dev.newsapp.example/");

    companion object {
        fun forEnvironment(environment: Environment): GoogleStorageEndpoint {
            return when (environment.apiEndpoint) {
                Environment.ApiEndpoint.PROD -> PROD
                Environment.ApiEndpoint.DEV -> DEV
            }
        }
    }
}
