/*
 * Gives a registration web page a JavaScript bridge for navigating back in the app.
 */
package com.obrarix.wrapper.presentation.account.javascript

import android.webkit.JavascriptInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RegisterWebInterface(private val navigateBack: () -> Unit, private val mainThreadScope: CoroutineScope) {

    @JavascriptInterface
    fun removeRegistrationView(navigateBackJson: String) {
        // WebView calls bridge methods off the main thread, so navigateBack runs inside
        // mainThreadScope.
        mainThreadScope.launch {
            navigateBack()
        }
    }

    companion object {
        const val WEBINTERFACE_NAME = "AndroidRegister"
    }

}
