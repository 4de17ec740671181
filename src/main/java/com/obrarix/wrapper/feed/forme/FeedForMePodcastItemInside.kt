/*
 * Wraps a Podcast as the row item that FeedForMePodcastItemInsideAdapter lists and diffs.
 */
package com.obrarix.wrapper.feed.forme

import com.obrarix.wrapper.entities.feed.Podcast

data class FeedForMePodcastItemInside(val podcast: Podcast)
