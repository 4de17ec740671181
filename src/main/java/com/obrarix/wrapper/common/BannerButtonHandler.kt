/*
 * Contract mapping a banner button's link type to the navigation target it should open.
 */
package com.obrarix.wrapper.common

import com.obrarix.wrapper.entities.feed.LinkType
import com.obrarix.wrapper.entities.navigation.NavigationTarget

interface BannerButtonHandler {
    fun getNavigationTargetFor(linkType: LinkType): NavigationTarget
}
