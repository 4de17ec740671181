/*
 * Holds an Android minimum value string and a list of force-update strings.
 */
package com.obrarix.wrapper.entities.appConfig

data class ConfigAndroid(
    val min: String,
    val forceUpdate: List<String>
)
