/*
 * Loading and Empty are typed Nothing, so either fits any UiForMeState<T>.
 */
package com.obrarix.wrapper.feed.state.model

sealed class UiForMeState<out T> {
    data class Success<out T>(val data: T) : UiForMeState<T>()
    object Loading : UiForMeState<Nothing>()
    object Empty : UiForMeState<Nothing>()
}
