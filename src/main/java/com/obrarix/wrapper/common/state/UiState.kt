package com.obrarix.wrapper.common.state

/**
 * The states a screen that loads a result can be in.
 */
enum class UiState {
    LOADING,
    SUCCESS,
    /**
     * EMPTY is a finished load with nothing to show, kept apart from SUCCESS.
     */
    EMPTY,
    ERROR,
}
