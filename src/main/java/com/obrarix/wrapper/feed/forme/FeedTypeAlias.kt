/*
 * Gives the slider item hierarchy a shorter alias visible only inside this module.
 */
package com.obrarix.wrapper.feed.forme

internal typealias ForMeRivItem = FeedSliderInsideViewItem
