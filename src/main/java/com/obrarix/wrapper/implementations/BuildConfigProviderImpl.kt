/*
 * Reports the version name and code as constants compiled into the class, not read at runtime.
 */
package com.obrarix.wrapper.implementations

import com.obrarix.wrapper.interactor.repositories.buildConfig.BuildConfigProvider

class BuildConfigProviderImpl : BuildConfigProvider {

    override fun getVersionName() = "7.9.5"

    override fun getVersionCode() = 2026032305
}
