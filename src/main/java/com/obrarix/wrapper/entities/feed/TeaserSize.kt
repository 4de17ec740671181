/*
 * Three teaser size values; declaration order fixes their ordinal and compareTo order.
 */
package com.obrarix.wrapper.entities.feed

enum class TeaserSize { SM, MD, LG }
