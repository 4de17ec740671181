package com.obrarix.wrapper.content.state

/**
 * Tile names used as tracking labels for these content tiles.
 */
private const val TRACKING_TILE_NAME_NEWSLETTER = "newsletter"
private const val TRACKING_TILE_NAME_BOOKMARKS = "bookmarks"
private const val TRACKING_TILE_NAME_SUBSCRIPTION = "subscription"
