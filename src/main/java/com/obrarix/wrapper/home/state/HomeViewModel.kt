package com.obrarix.wrapper.home.state

/**
 * Whatever starts with this value is visible at first, before any state update arrives.
 */
private const val VISIBLE_INIT_VALUE = true
