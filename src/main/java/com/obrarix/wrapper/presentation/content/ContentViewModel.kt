package com.obrarix.wrapper.presentation.content

/**
 * Private to this file; changing a value changes the tile name that is tracked.
 */
private const val TRACKING_TILE_NAME_BOOKMARKS = "bookmarks"
private const val TRACKING_TILE_NAME_SUBSCRIPTION = "subscription"
private const val TRACKING_TILE_NAME_NEWSLETTER = "newsletter"
