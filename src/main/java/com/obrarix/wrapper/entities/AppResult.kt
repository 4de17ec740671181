/*
 * Success requires a value; Empty and Loading default it to null; Error pairs an optional value
 * with a message.
 */
package com.obrarix.wrapper.entities

sealed class AppResult<T> {
    abstract val value: T?

    class Empty<T>(override val value: T? = null): AppResult<T>()

    data class Success<T>(
        override val value: T
    ): AppResult<T>()

    data class Loading<T>(
        override val value: T? = null
    ): AppResult<T>()

    data class Error<T>(
        override val value: T?,
        val errorMessage: String
    ): AppResult<T>()
}
