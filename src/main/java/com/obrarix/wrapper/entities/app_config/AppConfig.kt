/*
 * Bundles the topic list, Android settings, promotion flag and discover title.
 */
package com.obrarix.wrapper.entities.app_config

data class AppConfig(
    val topics: List<Topic>,
    val android: ConfigAndroid,
    val isPaidPromotionActive: Boolean,
    val discoverTitle: String
)
