package com.obrarix.wrapper.presentation

import com.obrarix.wrapper.entities.feed.LinkType
import com.obrarix.wrapper.entities.navigation.NavigationTarget

/**
 * Takes Links of Banners and returns the target screen for it.
 */
interface BannerButtonHandler {
    /**
     * Every link type maps to exactly one target; never returns null.
     */
    fun getNavigationTargetFor(linkType: LinkType): NavigationTarget
}
