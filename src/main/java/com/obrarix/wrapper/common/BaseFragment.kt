package com.obrarix.wrapper.common

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.obrarix.wrapper.common.command.NavigationCommand
import com.obrarix.wrapper.common.command.observeCommand
import com.obrarix.wrapper.entities.MainActivityCallback
import com.obrarix.wrapper.entities.navigation.NavigationHandler
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Base class for fragments.
 * It mainly manages the orientation of the screen, initializes the navigation handling for implementations of [NavigationCommand]
 * and communicates with the main activity to update the toolbar visibility accordingly.
 *
 * @param Model the view model used by the fragment.
 */
abstract class BaseFragment<Model : ViewModel> private constructor() : Fragment() {
    /**
     * Resolved lazily on first navigation, since findNavController needs the fragment attached to
     * a nav host.
     */
    protected val navigationHandler: NavigationHandler by inject { parametersOf(findNavController()) }

    /**
     * The desired orientation of the device. Default is [ActivityInfo.SCREEN_ORIENTATION_PORTRAIT]
     */
    open val orientation: Int =
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    /**
     * The viewmodel associated with the fragment. The viewmodel must implement [NavigationCommand] for
     * navigation handling.
     */
    protected abstract val viewModel: Model?

    /**
     * The config object for the application toolbar.
     */
    protected abstract val toolbarConfig: ToolbarConfig

    /**
     * Forces the orientation on phones; tablets keep their current orientation.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            // Phones are forced to the configured orientation on each resume, so returning from a
            // screen with another orientation restores it; tablets are left alone.
            if (!resources.getBoolean(R.bool.tablet)) {
                it.requestedOrientation = orientation
            }
        }
    }

    /**
     * Updates toolbar configuration every time the fragment is started.
     */
    override fun onStart() {
        // Unlike the bottom sheet base, toolbarConfig is non-null here, so every started fragment
        // resets the toolbar.
        super.onStart()
        (this.activity as? MainActivityCallback)?.let { activity ->
            activity.updateToolbar(
                visible = toolbarConfig.visible,
                toolbarConfig.titleStringId?.let { getString(it) },
                toolbarConfig.showBackButton,
                showProfileIcon = toolbarConfig.showProfileIcon
            )
            // The nav bar visibility changes only when the config asks for it; otherwise the
            // previous screen's state persists.
            if (bottomNavBarConfig.shouldChangeVisibility) {
                activity.setBottomNavigationBarVisibility(bottomNavBarConfig.isVisible)
            }
            // Runs after the visibility change so the selected item is set even when the bar was
            // just shown.
            updateBottomNavBar()
            // Sticky ad visibility is applied on every start, unlike the nav bar visibility, so it
            // is never inherited from the previous screen.
            updateStickyAd()
        }
    }

    /**
     * Sets the config for the navbar. See [BottomNavBarConfig]
     */
    protected abstract val bottomNavBarConfig: BottomNavBarConfig

    /**
     * Changes the color of the status bar based on the set theme
     */
    fun setStatusBarToBaseColor() = (this.activity as? MainActivityCallback)?.setStatusBarToBaseColor()

    /**
     * Changes the color of the status bar to transparent
     */
    fun setStatusBarToTransparent() = (this.activity as? MainActivityCallback)?.setStatusBarToTransparent()

    /**
     * Changes the color of the status bar to black
     */
    fun setStatusBarToBlack() = (this.activity as? MainActivityCallback)?.setStatusBarToBlack()

    /**
     * Changes height of browser overlay screen
     */
    fun updateBottomAudioBarInsets(updatedBottomMargin: Int? = null) = (this.activity as? MainActivityCallback)
        ?.updateBottomAudioBarInsets(updatedBottomMargin)

    /**
     * Sets the toolbar title and optional click listener
     */
    protected fun updateToolBar(
        title: String,
        onClick: (() -> Unit)? = null
    ) {
        (this.activity as? MainActivityCallback)
            ?.updateToolbar(
                toolbarConfig.visible,
                title,
                toolbarConfig.showBackButton,
                toolbarConfig.showProfileIcon,
                onClick
            )
    }

    /**
     * Shows the keyboard
     */
    protected fun showKeyboard(view: View) {
        // Posted to the view's queue so the request runs after the view is laid out and can take
        // focus; shown immediately it may be ignored.
        context?.let { context ->
            view.post {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, 0)
            }
        }
    }

    /**
     * Hides the keyboard
     */
    protected fun hideKeyboard() {
        // Needs a focused view in the host activity; with no current focus nothing is hidden.
        context?.let { context ->
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            (context as? Activity)?.currentFocus?.let { view ->
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    /**
     * Updates the currently selected bottom navigation item.
     */
    private fun updateBottomNavBar() {
        // A null index keeps the current bottom navigation selection.
        this.bottomNavBarConfig.bottomNavBarIndex?.let {
            (activity as? MainActivityCallback)?.updateBottomNavBar(it)
        }
    }

    /**
     * Updates the sticky ad view.
     */
    private fun updateStickyAd() {
        val activity = this.activity as? MainActivityCallback
        if (activity != null) {
            activity.setStickyAdVisibility(bottomNavBarConfig.isStickyAdVisible)
        }
    }

    /**
     * Observes the view model's navigation command with this fragment as the owner and forwards
     * each target to the navigation handler.
     */
    protected fun initNavigation() {
        (viewModel as? NavigationCommand)?.apply {
            navigationCommand?.let { command ->
                this@BaseFragment.observeCommand(command) { navigationTarget ->
                    navigationHandler.navigateTo(navigationTarget)
                }
            }
        }
    }

    /**
     * Fragment using databinding to inflate their layout.
     *
     * @param Binding the databinding class which is generated from the layout.
     */
    abstract class Xml<Model : ViewModel, Binding : ViewDataBinding> : BaseFragment<Model>() {
        /**
         * The item id which associates the viewmodel with the layout.
         */
        protected abstract val viewModelResId: Int

        /**
         * The layout resource.
         */
        protected abstract val layoutId: Int

        /**
         * Connects the databinding class with the layout, viewmodel and lifecycle owner.
         */
        open fun doBindings(binding: Binding, savedInstanceState: Bundle?) {
            // Overriding subclasses must call super to keep navigation observation.
            initNavigation()
        }

        /**
         * Only valid between onCreateView and view destruction; subclasses may reassign it, other
         * classes may only read it.
         */
        lateinit var binding: Binding
            protected set

        /**
         * Inflates the resource bundle and initializes bindings.
         */
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // The fragment manager adds the root to the container, so attachToRoot stays false.
            binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
            // The view lifecycle owner stops binding updates once the view is torn down, even if
            // the fragment survives on the back stack.
            binding.lifecycleOwner = viewLifecycleOwner
            // Set before doBindings so overrides can rely on the bound view model.
            binding.setVariable(viewModelResId, viewModel)
            doBindings(binding, savedInstanceState)
            return binding.root
        }
    }

    /**
     * The fragment implements jetpack compose.
     */
    abstract class Compose<Model : ViewModel> : BaseFragment<Model>() {
        protected abstract fun setContent(): View

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // Navigation is observed before the content view is built.
            initNavigation()
            return setContent()
        }
    }
}
