/*
 * Multiplies seconds by 1000 in Int arithmetic, so 5 becomes 5000; overflow wraps.
 */
package com.obrarix.wrapper.entities.extensions

fun Int.convertSecondsToMillis() = this * MILLISECONDS_IN_SECOND

private const val MILLISECONDS_IN_SECOND = 1000
