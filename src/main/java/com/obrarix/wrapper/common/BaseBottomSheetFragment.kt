package com.obrarix.wrapper.common

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obrarix.wrapper.common.command.NavigationCommand
import com.obrarix.wrapper.common.command.observeCommand
import com.obrarix.wrapper.entities.MainActivityCallback
import com.obrarix.wrapper.entities.navigation.NavigationHandler
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Base class for bottomsheet fragments.
 * It mainly manages the orientation of the screen, initializes the navigation handling for implementations of [NavigationCommand]
 * and communicates with the main activity to update the toolbar visibility accordingly.
 *
 * @param Model the view model used by the fragment.
 */
abstract class BaseBottomSheetFragment<Model : ViewModel> private constructor() : BottomSheetDialogFragment() {
    /**
     * Lazy delegate: the handler and the nav controller are only resolved on first use, which
     * happens inside a navigation callback after the fragment is attached.
     */
    protected val navigationHandler: NavigationHandler by inject { parametersOf(findNavController()) }

    /**
     * Forces the orientation on phones; tablets keep their current orientation.
     */
    override fun onResume() {
        super.onResume()
        // R.bool.tablet is a resource qualifier flag, so the same code locks phones to the chosen
        // orientation while tablets keep rotating freely.
        if (!resources.getBoolean(R.bool.tablet)) {
            activity?.requestedOrientation = orientation
        }
    }

    /**
     * Updates toolbar configuration every time the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        // Only the main activity can show the toolbar and nav bar; under any other host every step
        // below is skipped.
        val activity = this.activity as? MainActivityCallback
        if (activity != null) {
            // A null toolbarConfig leaves the toolbar exactly as the previous screen set it.
            toolbarConfig?.let {
                activity.updateToolbar(
                    visible = it.visible,
                    title = it.titleStringId?.let { getString(it) },
                    showBackButton = it.showBackButton,
                    showProfileIcon = it.showProfileIcon
                )
            }

            // When shouldChangeVisibility is false the nav bar keeps its current visibility and
            // isVisible is ignored.
            if (bottomNavBarConfig.shouldChangeVisibility) {
                activity.setBottomNavigationBarVisibility(bottomNavBarConfig.isVisible)
            }

            updateBottomNavBar()
            updateStickyAd()
        }
    }

    /**
     * Updates the currently selected bottom navigation item.
     */
    private fun updateBottomNavBar() {
        // A null index leaves the selected bottom navigation item unchanged.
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
     * Sets the config for the navbar. See [BottomNavBarConfig]
     */
    protected abstract val bottomNavBarConfig: BottomNavBarConfig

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
     * The config object for the application toolbar. If set to null, the toolbar configuration won't changed.
     */
    protected abstract val toolbarConfig: ToolbarConfig?

    protected fun initNavigation() {
        (viewModel as? NavigationCommand)?.apply {
            // A view model without a navigation command gets no observer, so its navigation
            // requests are never handled.
            navigationCommand?.let { command ->
                this@BaseBottomSheetFragment.observeCommand(command) { navigationTarget ->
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
    abstract class Xml<Model : ViewModel, Binding : ViewDataBinding> : BaseBottomSheetFragment<Model>() {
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
        open fun doBindings(
            binding: Binding,
            savedInstanceState: Bundle?
        ) {
            // Subclasses that override doBindings must call super, or navigation is never
            // observed.
            initNavigation()
        }

        /**
         * Only usable after onCreateView; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        protected lateinit var binding: Binding

        /**
         * Inflates the resource bundle and initializes bindings.
         */
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // attachToRoot is false because the dialog attaches the returned root itself.
            binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
            // Binds LiveData updates to the view lifecycle, so observers stop when the view is
            // destroyed, not the fragment.
            binding.lifecycleOwner = viewLifecycleOwner
            // Must precede doBindings so overrides see the view model already bound.
            binding.setVariable(viewModelResId, viewModel)
            doBindings(binding, savedInstanceState)
            return binding.root
        }
    }

    /**
     * The fragment implements jetpack compose.
     */
    abstract class Compose<Model : ViewModel> : BaseBottomSheetFragment<Model>() {
        protected abstract fun setContent(): View

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // Compose subclasses get navigation wired before their content is created; there is no
            // doBindings hook here.
            initNavigation()
            return setContent()
        }
    }
}
