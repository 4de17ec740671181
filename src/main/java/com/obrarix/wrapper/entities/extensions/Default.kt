/*
 * Both properties return their receiver unchanged, making a trailing when an expression.
 */
package com.obrarix.wrapper.entities.extensions

internal val <T> T.exhaustive get() = this
internal val <T> T.initInjection get() = this
