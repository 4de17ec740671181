/*
 * Groups the topic tree, Android settings, paid promotion flag and discover title.
 */
package com.obrarix.wrapper.entities.appConfig

data class AppConfig(
    val topics: List<Topic>,
    val android: ConfigAndroid,
    val isPaidPromotionActive: Boolean,
    val discoverTitle: String,
)
