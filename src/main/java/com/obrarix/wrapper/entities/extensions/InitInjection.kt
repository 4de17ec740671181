package com.obrarix.wrapper.entities.extensions

/**
 * Returns its argument; passing a `by inject()` property makes Koin create that instance now.
 */
fun <T> getInitInjection(value: T): T = value.initInjection
