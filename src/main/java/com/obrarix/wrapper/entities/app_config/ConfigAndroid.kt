/*
 * Holds a minimum string and a list of force-update strings for Android.
 */
package com.obrarix.wrapper.entities.app_config

data class ConfigAndroid(
    val min: String,
    val forceUpdate: List<String>
)
