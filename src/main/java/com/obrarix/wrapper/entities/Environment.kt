/*
 * Pairs a build configuration with an API endpoint; the two vary independently, for example DEBUG
 * with PROD.
 */
package com.obrarix.wrapper.entities

data class Environment(
    val buildConfiguration: BuildConfiguration,
    val apiEndpoint: ApiEndpoint
) {
    enum class BuildConfiguration {
        DEBUG,
        RELEASE
    }

    enum class ApiEndpoint {
        PROD,
        DEV
    }
}
