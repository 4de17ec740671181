/*
 * Reads the device's maker, model and OS release from Build once per instance and formats them for
 * display.
 */
package com.obrarix.wrapper.implementations

import android.os.Build

import com.obrarix.wrapper.interactor.repositories.device.DeviceInfoProvider

class DeviceInfoProviderImpl : DeviceInfoProvider {

    private val manufacturer = Build.MANUFACTURER
    private val model = Build.MODEL
    private val userVisibleOsVersion = Build.VERSION.RELEASE

    override fun getDeviceName(): String {
        // Avoids repeating the maker: maker X with model "X 10" gives "X 10", model "10" gives "X
        // 10". The check is case-sensitive.
        return if (model.startsWith(manufacturer)) {
            model
        } else {
            "$manufacturer $model"
        }
    }

    override fun getUserVisibleOsVersion(): String {
        return userVisibleOsVersion
    }
}
