/*
 * Exposes an activity class and an Int used for the push icon.
 */
package com.obrarix.wrapper.interactor.repositories.main

interface MainActivityProvider {

    fun getMainActivityClass(): Class<*>
    fun getPushIcon(): Int
}
