/*
 * Lets page JavaScript close the registration view: calling the exposed method runs navigateBack
 * inside the supplied coroutine scope rather than on the WebView bridge thread.
 */
package com.obrarix.wrapper.account.javascript

import android.webkit.JavascriptInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RegisterWebInterface(
    private val navigateBack: () -> Unit,
    private val mainThreadScope: CoroutineScope,
) {
    @JavascriptInterface
    fun removeRegistrationView(navigateBackJson: String) {
        mainThreadScope.launch { navigateBack() }
    }

    companion object {
        const val WEBINTERFACE_NAME = "AndroidRegister"
    }
}
