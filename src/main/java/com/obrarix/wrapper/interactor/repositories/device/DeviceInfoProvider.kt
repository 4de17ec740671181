/*
 * Supplies the device name and the OS version string meant to be shown to users.
 */
package com.obrarix.wrapper.interactor.repositories.device

interface DeviceInfoProvider {
    fun getDeviceName(): String
    fun getUserVisibleOsVersion(): String
}
