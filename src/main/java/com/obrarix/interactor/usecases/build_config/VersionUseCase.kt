/*
 * Exposes the app's version code and version name by forwarding each request to the injected
 * BuildConfigProvider.
 */
package com.obrarix.interactor.usecases.build_config

import com.obrarix.wrapper.interactor.repositories.buildConfig.BuildConfigProvider

class VersionUseCase(
        private val buildConfigProvider: BuildConfigProvider
) {

    fun getVersionCode() = buildConfigProvider.getVersionCode()

    fun getVersionName() = buildConfigProvider.getVersionName()
}
