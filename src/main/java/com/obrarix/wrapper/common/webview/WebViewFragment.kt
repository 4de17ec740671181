/*
 * Shows web content chosen by navigation arguments in a screen with a toolbar and back button but
 * no bottom navigation bar. The arguments feed both the view model and the binding step. onStart
 * sets the title and tracks the screen each time the fragment becomes visible. Binding loads the
 * content and then keeps the root clear of the system bars and keyboard.
 */
package com.obrarix.wrapper.common.webview

import android.os.Bundle
import android.view.ViewGroup.MarginLayoutParams

import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.navArgs

import com.obrarix.wrapper.common.BR
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.bindingadapter.WebViewBindings.loadContentFromHtml
import com.obrarix.wrapper.common.bindingadapter.WebViewBindings.loadContentFromUrl
import com.obrarix.wrapper.common.bindingadapter.WebViewBindings.loadHtmlWithBaseURL
import com.obrarix.wrapper.common.databinding.FragmentWebviewBinding
import com.obrarix.wrapper.common.extensions.getInsets

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WebViewFragment : BaseFragment.Xml<WebViewViewModel, FragmentWebviewBinding>() {

    override val layoutId: Int = R.layout.fragment_webview

    override val viewModelResId: Int = BR.viewModel
    private val args by navArgs<WebViewFragmentArgs>()
    override val viewModel: WebViewViewModel by viewModel {
        parametersOf(
            args.url,
            args.title,
            args.screen
        )
    }

    override val bottomNavBarConfig: BottomNavBarConfig = BottomNavBarConfig(false, false)
    override val toolbarConfig: ToolbarConfig = ToolbarConfig(true, showBackButton = true)

    override fun onStart() {
        super.onStart()
        updateToolBar(title = viewModel.title)
        viewModel.trackScreen()
    }

    override fun doBindings(binding: FragmentWebviewBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        // Set before any load call so the chosen JavaScript setting applies to the page being
        // loaded.
        binding.webView.settings.javaScriptEnabled = args.javaScriptEnabled
        // A blank url, including an empty one, falls through to the HTML arguments.
        if (args.url.isNotBlank()) {
            binding.webView.loadContentFromUrl(args.url)
        } else {
            val baseUrl = args.baseUrl
            when {
                // The same base URL is passed for both of the URL parameters.
                baseUrl != null -> binding.webView.loadHtmlWithBaseURL(args.html, baseUrl, baseUrl)
                else -> binding.webView.loadContentFromHtml(args.html)
            }
        }
        adaptToSystemBars(binding)
    }

    private fun adaptToSystemBars(binding: FragmentWebviewBinding) {
        // The margin sums the system bar and keyboard bottom insets, so with a 48px bar and an
        // 800px keyboard the content ends 848px above the screen bottom.
        binding.root.getInsets(false) { viewInsets ->
            binding.root.updateLayoutParams<MarginLayoutParams> {
                // add additional space at the bottom if keyboard is open
                bottomMargin = viewInsets.systemBarsInsets.bottom + viewInsets.imeInsets.bottom
            }
        }
    }

}
