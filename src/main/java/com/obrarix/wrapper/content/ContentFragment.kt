/*
 * Shows the content search Compose screen inside the app's themed fragment base. Its view model is
 * obtained from Koin with indexPageId taken from the navigation arguments. The fragment asks the
 * base class to show the toolbar with the content title and the bottom bar with the content tab
 * selected. It sends tracking calls each time the fragment starts.
 */
package com.obrarix.wrapper.content

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.content.screen.ContentSearchScreen
import com.obrarix.wrapper.content.state.ContentViewModel
import com.obrarix.wrapper.entities.config.BottomNavBarIndex
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ContentFragment : BaseFragment.Compose<ContentViewModel>() {
  private val args: ContentFragmentArgs by navArgs()

  /**
   * The lambda reads args only when Koin creates the view model, so the fragment's arguments are
   * already attached by then.
   */
  override val viewModel: ContentViewModel by viewModel {
    parametersOf(args.indexPageId)
  }
  override val bottomNavBarConfig: BottomNavBarConfig =
    BottomNavBarConfig(shouldChangeVisibility = true, isVisible = true, bottomNavBarIndex = BottomNavBarIndex.CONTENT)
  override val toolbarConfig: ToolbarConfig =
    ToolbarConfig(visible = true, titleStringId = R.string.tab_content)

  override fun setContent(): View = ComposeView(requireContext()).apply {
    setContent {
      RpTheme {
        ContentSearchScreen(viewModel = viewModel)
      }
    }
  }

  override fun onStart() {
    super.onStart()

    // onStart runs on every return to the foreground, so both tracking calls fire repeatedly, not
    // once per creation.
    viewModel.trackScreen()
    viewModel.trackInfonlineSearch()
  }
}
