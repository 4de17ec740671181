/*
 * Shows a liveblog in a WebView, on a screen with a toolbar and back button but no bottom
 * navigation bar. Three navigation arguments (liveblogId, themeId and limit) are passed, in that
 * order, to the view model when it is created. The page load starts in doBindings, right after
 * JavaScript is enabled, together with the device's current dark mode state.
 */
package com.obrarix.wrapper.article

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.obrarix.wrapper.article.databinding.FragmentWebviewLiveblogBinding
import com.obrarix.wrapper.article.state.WebViewLiveblogViewModel
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.helper.DarkModeHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class WebViewLiveblogFragment : BaseFragment.Xml<WebViewLiveblogViewModel, FragmentWebviewLiveblogBinding>() {

    private val args by navArgs<WebViewLiveblogFragmentArgs>()
    override val viewModel: WebViewLiveblogViewModel by viewModel {
        parametersOf(args.liveblogId, args.themeId, args.limit)
    }
    override val layoutId: Int = R.layout.fragment_webview_liveblog
    override val viewModelResId: Int = BR.viewModel
    override val bottomNavBarConfig = BottomNavBarConfig(false, false)
    override val toolbarConfig = ToolbarConfig(
        visible = true,
        showBackButton = true
    )

    override fun doBindings(binding: FragmentWebviewLiveblogBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        // JavaScript is enabled before the load call on the next line, so the page's scripts can
        // run from the first load.
        binding.webView.settings.javaScriptEnabled = true
        // Dark mode is read only at this moment, so a later theme change does not reach the view
        // model until doBindings runs again.
        viewModel.showLiveblogPage(binding.webView, DarkModeHelper.isDarkModeOn(requireContext()))
    }
}
