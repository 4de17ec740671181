package com.obrarix.wrapper.myPlace.state

/**
 * Visibility starts as shown until state says otherwise.
 */
private const val VISIBLE_INIT_VALUE = true
