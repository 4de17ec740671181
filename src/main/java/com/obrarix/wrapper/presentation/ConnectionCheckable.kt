/*
 * Contract exposing mutable error-page and offline-text flags, plus a refresh action.
 */
package com.obrarix.wrapper.presentation

import androidx.lifecycle.MutableLiveData

interface ConnectionCheckable {
    val showErrorPage: MutableLiveData<Boolean>
    val useNoInternetConnectionString: MutableLiveData<Boolean>

    fun refresh()
}
