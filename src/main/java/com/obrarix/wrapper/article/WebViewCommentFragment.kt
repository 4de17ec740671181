/*
 * Shows an article's comments page in a WebView, on a screen with a toolbar and back button but no
 * bottom navigation bar. The article id comes from the navigation arguments and is handed to the
 * view model when the view model is created. The view model then receives the WebView and loads
 * the page each time the fragment starts, not only once.
 */
package com.obrarix.wrapper.article

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.obrarix.wrapper.article.databinding.FragmentWebviewCommentBinding
import com.obrarix.wrapper.article.state.WebViewCommentViewModel
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ToolbarConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class WebViewCommentFragment : BaseFragment.Xml<WebViewCommentViewModel, FragmentWebviewCommentBinding>() {

    private val args by navArgs<WebViewCommentFragmentArgs>()
    override val viewModel: WebViewCommentViewModel by viewModel {
        parametersOf(args.articleId)
    }
    override val layoutId: Int = R.layout.fragment_webview_comment
    override val viewModelResId: Int = BR.viewModel
    override val bottomNavBarConfig = BottomNavBarConfig(false, false)
    override val toolbarConfig = ToolbarConfig(
        visible = true,
        showBackButton = true
    )

    override fun onStart() {
        super.onStart()
        viewModel.showCommentsPage(binding.webView)
    }

    override fun doBindings(binding: FragmentWebviewCommentBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        // JavaScript and DOM storage are switched on here, on the same WebView that onStart later
        // passes to the view model.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
    }
}
