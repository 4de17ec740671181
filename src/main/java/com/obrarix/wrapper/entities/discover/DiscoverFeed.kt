/*
 * Wraps the list of discover entries that together form one feed.
 */
package com.obrarix.wrapper.entities.discover

data class DiscoverFeed(val discoverItems: List<Discover>)
