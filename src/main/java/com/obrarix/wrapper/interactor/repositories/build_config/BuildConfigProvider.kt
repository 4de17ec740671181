/*
 * Exposes the app's version name and numeric version code behind an interface.
 */
package com.obrarix.wrapper.interactor.repositories.build_config

interface BuildConfigProvider {
    fun getVersionName(): String
    fun getVersionCode(): Int
}
