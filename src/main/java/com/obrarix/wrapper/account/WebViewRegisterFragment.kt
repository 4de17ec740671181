/*
 * Shows a registration web page in a WebView and builds the page URL from the view model's
 * purchase data and user token. doBindings registers a JavaScript bridge named "AndroidRegister"
 * and sets a client that answers HTTP auth challenges with credentials from the view model. It
 * then observes purchaseInformation and loads a new URL each time a non-null pair arrives whose
 * token is not still loading. The view model is created from the navigation arguments, so those
 * arguments must be present when viewModel is first read.
 */
package com.obrarix.wrapper.account

import android.os.Bundle
import android.util.Log
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.obrarix.wrapper.account.databinding.FragmentWebviewRegisterBinding
import com.obrarix.wrapper.account.javascript.RegisterWebInterface
import com.obrarix.wrapper.account.state.WebViewRegisterViewModel
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.bindingadapter.WebViewBindings.loadContentFromUrl
import com.obrarix.wrapper.common.state.observe
import com.obrarix.wrapper.entities.AppResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WebViewRegisterFragment :
    BaseFragment.Xml<WebViewRegisterViewModel, FragmentWebviewRegisterBinding>() {

    companion object {
        /**
         * Sentinel value that marks the user token as still loading. The observer compares the
         * resolved token against it and skips loading the page while they match.
         */
        private const val LOADING_STATE_IDENTIFIER = "invalid user id"
        private val TAG = WebViewRegisterFragment::class.java.simpleName
    }

    // Safe args
    private val args by navArgs<WebViewRegisterFragmentArgs>()
    // injection
    override val viewModel: WebViewRegisterViewModel by viewModel {
        // Passes the origin and the article id from the navigation arguments to the view model
        // factory, in that order. This runs when viewModel is first read.
        parametersOf(args.registerWebViewCalledFrom, args.articleId)
    }

    override val layoutId = R.layout.fragment_webview_register

    override val viewModelResId = BR.viewModel

    override val bottomNavBarConfig = BottomNavBarConfig(
        false,
        false
    )

    override val toolbarConfig: ToolbarConfig =
        ToolbarConfig(
            true,
            com.obrarix.wrapper.common.R.string.registration_title,
            true
        )

    /**
     * Lazy, so the bridge is built only when doBindings first uses it. Its back callback and
     * coroutine scope both come from the view model.
     */
    private val webInterface: RegisterWebInterface by lazy {
        RegisterWebInterface(navigateBack = viewModel::navigateBack, viewModel.viewModelScope)
    }

    override fun doBindings(binding: FragmentWebviewRegisterBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        val webView = binding.webView

        // Page scripts reach the bridge under this name. They can only call it once JavaScript is
        // enabled further down.
        webView.addJavascriptInterface(webInterface, "AndroidRegister")
        webView.webViewClient = RegisterWebViewClient(viewModel)

        observe(
            viewModel.purchaseInformation
        ) { pair ->
            pair?.let { (listPurchase, userTokenResult) ->
                val purchaseToken = listPurchase.firstOrNull()?.purchaseToken
                val productId = listPurchase.firstOrNull()?.products?.firstOrNull()
                // Success gives its value cast to a String. Error, Empty and null give null, so
                // the page still loads, just without a token. Loading gives the sentinel.
                val userToken = when (userTokenResult) {
                    is AppResult.Success<*> -> {
                        Log.i(TAG, "Loading userToken for sync is successful")
                        userTokenResult?.value as String?
                    }
                    is AppResult.Error,
                    is AppResult.Empty -> {
                        Log.i(TAG, "Loading userToken for sync has errors or is empty")
                        null
                    }
                    is AppResult.Loading -> {
                        Log.d(TAG, "Loading userToken for sync url data")
                        LOADING_STATE_IDENTIFIER
                    }
                    null -> null
                }

                // While the user token is still loading, the page is not loaded yet
                if (userToken != LOADING_STATE_IDENTIFIER) {
                    webView.loadContentFromUrl(
                        viewModel.getRegistrationUrl(
                            purchaseToken,
                            productId,
                            userToken
                        )
                    )
                }
            }
        }

        webView.settings.apply {
            javaScriptEnabled = true
        }
    }

    private class RegisterWebViewClient(private val viewModel: WebViewRegisterViewModel) :
        WebViewClient() {
        override fun onReceivedHttpAuthRequest(
            view: WebView,
            handler: HttpAuthHandler,
            host: String,
            realm: String
        ) {
            // Supplies devAuthUser and devAuthPassword for every challenge, whatever the host or
            // realm.
            handler.proceed(viewModel.devAuthUser, viewModel.devAuthPassword)
        }
    }
}
