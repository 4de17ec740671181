/*
 * Reads the host app's own versionName from its package info, returning null if the package lookup
 * fails.
 */
@file:JvmName("PackageUtilsKt")

package de.bravirel.agmasdk.android.utils

import android.content.Context
import android.content.pm.PackageManager

@Suppress("DEPRECATION")
internal fun Context.getHostAppVersion(): String? {
    return try {
        packageManager.getPackageInfo(packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
