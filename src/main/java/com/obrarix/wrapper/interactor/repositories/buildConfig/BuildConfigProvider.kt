/*
 * Exposes a version code as an Int and a version name as a String behind an interface.
 */
package com.obrarix.wrapper.interactor.repositories.buildConfig

interface BuildConfigProvider {
    fun getVersionCode(): Int
    fun getVersionName(): String
}
