/*
 * Guards one value with a coroutine Mutex, so every read, write and update waits its turn by
 * suspending.
 */
package de.bravirel.agmasdk.android

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Property with a Mutex and concurrency safety
 */
class MutexProperty<T>(private var wrappedValue: T) {
    private val mutex = Mutex()

    suspend fun set(value: T) {
        this.mutex.withLock {
            this.wrappedValue = value
        }
    }

    suspend fun get(): T {
        return this.mutex.withLock {
            this.wrappedValue
        }
    }

    /**
     * Read and write happen under one lock, so no other update slips in between; the action must
     * not use this property again, since Mutex is not reentrant.
     */
    suspend fun mapWithLock(action: (T) -> T) {
        this.mutex.withLock {
            this.wrappedValue = action(this.wrappedValue)
        }
    }
}
