package com.obrarix.wrapper.entities.navigation

interface NavigationHandler {

    /**
     * Navigation to specified target.
     */
    fun navigateTo(navigationTarget: NavigationTarget): Any
}
