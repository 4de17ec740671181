/*
 * Exposes device name and user-visible OS version, querying the provider anew on every property
 * read.
 */
package com.obrarix.interactor.device

import com.obrarix.wrapper.interactor.repositories.device.DeviceInfoProvider

class DeviceInfoUseCase(private val deviceInfoProvider: DeviceInfoProvider) {
    val deviceName get() = deviceInfoProvider.getDeviceName()
    val userVisibleOsVersion get() = deviceInfoProvider.getUserVisibleOsVersion()
}
