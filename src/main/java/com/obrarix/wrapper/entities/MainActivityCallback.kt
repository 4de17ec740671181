/*
 * Declares calls for toggling bars, toolbar, status bar colour and sticky ad visibility.
 */
package com.obrarix.wrapper.entities

import com.obrarix.wrapper.entities.config.BottomNavBarIndex

interface MainActivityCallback {
    fun setBottomNavigationBarVisibility(isVisible: Boolean)

    fun setStatusBarToBlack()

    fun setStatusBarToTransparent()

    fun setStatusBarToBaseColor()

    fun updateBottomNavBar(bottomNavBarIndex: BottomNavBarIndex)

    /**
     * Only visible is required; the rest default to no title, back button, profile icon or click
     * handler.
     */
    fun updateToolbar(
        visible: Boolean,
        title: String? = null,
        showBackButton: Boolean = false,
        showProfileIcon: Boolean = false,
        onClick: (() -> Unit)? = null
    )

    fun updateBottomAudioBarInsets(updatedBottomMargin: Int? = null)

    fun setStickyAdVisibility(isVisible: Boolean)
}
