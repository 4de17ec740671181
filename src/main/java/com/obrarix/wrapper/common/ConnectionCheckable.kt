/*
 * Exposes live error-page and no-connection flags, plus a refresh action that callers can trigger.
 */
package com.obrarix.wrapper.common

import androidx.lifecycle.MutableLiveData

interface ConnectionCheckable {
  val showErrorPage: MutableLiveData<Boolean>
  val useNoInternetConnectionString: MutableLiveData<Boolean>
  fun refresh()
}
