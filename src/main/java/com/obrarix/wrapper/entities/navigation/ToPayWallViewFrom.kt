/*
 * Lists the screens and entry points that can lead to the paywall.
 */
package com.obrarix.wrapper.entities.navigation

enum class ToPayWallViewFrom {
	AD_ON_BOARDING_SCREEN,
	ARTICLE_DETAIL_SCREEN,
	CONTENT_SCREEN,
	DEEPLINK
}
