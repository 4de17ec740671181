/*
 * Holds shared constant values, including the vendor code checked against decoded consent strings.
 */
package de.bravirel.agmasdk.android

class Constants {
    companion object {
        const val DispatchTimerInterval: Long = 10000
        const val BatchIdRotationInteral: Long = 1000
        const val AgmaVendorCode = 1122
    }
}
