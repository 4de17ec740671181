/*
 * Abstract command that holds a flow of values and can fire one value or a list.
 */
package com.obrarix.wrapper.common.command

import kotlinx.coroutines.flow.Flow

abstract class Command<T> {

    internal abstract val commandQueue: Flow<T>

    abstract fun fire(value: T)

    abstract fun fireMultiple(value: List<T>)
}
