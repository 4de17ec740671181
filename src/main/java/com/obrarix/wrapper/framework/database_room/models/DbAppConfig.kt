/*
 * Plain data holder for app configuration values with an integer id.
 */
package com.obrarix.wrapper.framework.database_room.models

data class DbAppConfig(
    val id: Int,
    val min: String,
    val forceUpdate: String?,
    val isPaidPromotionActive: Boolean,
    val discoverTitle: String,
)
