package com.obrarix.wrapper

import com.obrarix.wrapper.datasourceMiddleware.BuildConfig
import com.obrarix.wrapper.entities.Environment

/**
 * Derives the environment from the build type: debug builds use the DEV endpoint, release builds
 * PROD. The modules' BuildConfig classes are all generated from the same build type.
 */
object EnvironmentBuilder {

    /**
     * BuildConfig is the datasourceMiddleware module's, and each call returns a new Environment.
     */
    fun build(): Environment =
        if (BuildConfig.DEBUG) {
            Environment(Environment.BuildConfiguration.DEBUG, Environment.ApiEndpoint.DEV)
        } else {
            Environment(Environment.BuildConfiguration.RELEASE, Environment.ApiEndpoint.PROD)
        }
}
