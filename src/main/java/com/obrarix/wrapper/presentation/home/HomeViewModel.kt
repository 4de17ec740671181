package com.obrarix.wrapper.presentation.home

/**
 * Tracking label for clicks on the personalization header.
 */
private const val CLICK_LOCATION_PERSONALIZATION_HEADER = "personalization_header"
