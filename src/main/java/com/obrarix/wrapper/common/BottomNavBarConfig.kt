/*
 * Holds bottom bar settings: whether visibility should change, the visibility itself, an optional
 * index and sticky-ad visibility.
 */
package com.obrarix.wrapper.common

import com.obrarix.wrapper.entities.config.BottomNavBarIndex

data class BottomNavBarConfig(
    val shouldChangeVisibility: Boolean,
    val isVisible: Boolean = true,
    val bottomNavBarIndex: BottomNavBarIndex? = null,
    val isStickyAdVisible: Boolean = false
)
