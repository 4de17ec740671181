/*
 * Shows the personalization settings screen: a list of ForMe option rows whose visibility follows
 * view-model flags, four of which carry switches. doBindings wires the visibility observers first,
 * then the switch observers and click handling. Each row is a divider, an image or switch, and a
 * text view, all shown or hidden together. A user tap on a switch goes through one shared listener
 * that passes the switch's new checked state to the matching view-model setter. The observed
 * per-option state then pushes isChecked back onto the switch.
 */
package com.obrarix.wrapper.account.forme

import android.os.Bundle
import android.view.View
import com.obrarix.wrapper.account.BR
import com.obrarix.wrapper.account.R
import com.obrarix.wrapper.account.databinding.FragmentPersonalizationBinding
import com.obrarix.wrapper.account.forme.state.PersonalizationViewModel
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.state.observe
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalizationFragment :
  BaseFragment.Xml<PersonalizationViewModel, FragmentPersonalizationBinding>() {

  override val layoutId = R.layout.fragment_personalization
  override val viewModelResId = BR.viewModel

  override val viewModel: PersonalizationViewModel by viewModel()

  override val bottomNavBarConfig = BottomNavBarConfig(false, false)

  override val toolbarConfig = ToolbarConfig(
    true,
    com.obrarix.wrapper.common.R.string.account_my_space_personalization,
    true,
  )

  override fun doBindings(binding: FragmentPersonalizationBinding, savedInstanceState: Bundle?) {
    // The observers below attach only after the base class's own binding step has run.
    super.doBindings(binding, savedInstanceState)
    initForMeVisibilityOptions()
    initSwitchStates()
  }

  private fun initForMeVisibilityOptions() {
    // The region flag controls two rows at once, the district row and the enjoy row.
    observe(viewModel.isForMeRegionVisible) { isVisible ->
      val visibility = if (isVisible) {
        View.VISIBLE
      } else {
        View.GONE
      }
      with (binding) {
        optionMyDistrictDivider.visibility = visibility
        optionMyDistrictImage.visibility = visibility
        optionMyDistrictText.visibility = visibility

        optionMyEnjoyDivider.visibility = visibility
        optionMyEnjoySwitch.visibility = visibility
        optionMyEnjoyText.visibility = visibility
      }
    }

    observe(viewModel.isForMeEventsOptionVisible) { isVisible ->
      val visibility = if (viewModel.isForMeEventsEnabled && isVisible) {
        View.VISIBLE
      } else {
        View.GONE
      }
      with (binding) {
        optionMyCultureDivider.visibility = visibility
        optionMyCultureSwitch.visibility = visibility
        optionMyCultureText.visibility = visibility
      }
    }

    // The podcast and alerts rows show an image instead of a switch, so they are never routed
    // through the shared click listener.
    observe(viewModel.isForMePodcastEnabled) { isVisible ->
      val visibility = if (isVisible) {
        View.VISIBLE
      } else {
        View.GONE
      }
      with (binding) {
        optionMyPodcastDivider.visibility = visibility
        optionMyPodcastImage.visibility = visibility
        optionMyPodcastText.visibility = visibility
      }
    }

    observe(viewModel.isForMeAlertsEnabled) { isVisible ->
      val visibility = if (isVisible) {
        View.VISIBLE
      } else {
        View.GONE
      }
      with (binding) {
        optionMyAlertsDivider.visibility = visibility
        optionMyAlertsImage.visibility = visibility
        optionMyAlertsText.visibility = visibility
      }
    }

    // This flag decides only whether the movies row is shown; the switch's checked state comes
    // from a separate flag in initSwitchStates.
    observe(viewModel.isForMeMoviesEnabled) { isVisible ->
      val visibility = if (isVisible) {
        View.VISIBLE
      } else {
        View.GONE
      }
      with (binding) {
        optionMyMoviesDivider.visibility = visibility
        optionMyMoviesSwitch.visibility = visibility
        optionMyMoviesText.visibility = visibility
      }
    }

    // The activity-tips flag drives the trips row.
    observe(viewModel.isForMeActivityTipsEnabled) { isVisible ->
      val visibility = if (isVisible) {
        View.VISIBLE
      } else {
        View.GONE
      }
      with (binding) {
        optionMyTripsDivider.visibility = visibility
        optionMyTripsSwitch.visibility = visibility
        optionMyTripsText.visibility = visibility
      }
    }
  }

  private fun initSwitchStates() {
    // A click listener is used rather than a checked-change listener, so the programmatic
    // isChecked updates from the observers below never call the setters back and cannot loop.
    binding.optionMyMoviesSwitch.setOnClickListener(setOnClickListener)
    binding.optionMyEnjoySwitch.setOnClickListener(setOnClickListener)
    binding.optionMyCultureSwitch.setOnClickListener(setOnClickListener)
    binding.optionMyTripsSwitch.setOnClickListener(setOnClickListener)

    observe(viewModel.isForMeMoviesVisible) { isVisible ->
      binding.optionMyMoviesSwitch.isChecked = isVisible
    }

    observe(viewModel.isForMeEnjoyVisible) { isVisible ->
      binding.optionMyEnjoySwitch.isChecked = isVisible
    }

    // The events state drives the culture switch.
    observe(viewModel.isForMeEventsVisible) { isVisible ->
      binding.optionMyCultureSwitch.isChecked = isVisible
    }

    observe(viewModel.isForMeTripsVisible) { isVisible ->
      binding.optionMyTripsSwitch.isChecked = isVisible
    }
  }

  /**
   * This property is initialised at construction, before doBindings runs, so it is non-null when
   * it is attached. binding is read only when a click arrives.
   */
  private val setOnClickListener =
    View.OnClickListener { view -> view?.let { view ->
      when (view.id) {
        binding.optionMyMoviesSwitch.id -> {
          viewModel.setStateForMeMovies(binding.optionMyMoviesSwitch.isChecked)
        }
        binding.optionMyEnjoySwitch.id -> {
          viewModel.setStateForMeEnjoy(binding.optionMyEnjoySwitch.isChecked)
        }
        binding.optionMyCultureSwitch.id -> {
          // The culture switch maps to the events setter, matching the observer that drives it.
          viewModel.setStateForMeEvents(binding.optionMyCultureSwitch.isChecked)
        }
        binding.optionMyTripsSwitch.id -> {
          viewModel.setStateForMeTrips(binding.optionMyTripsSwitch.isChecked)
        }
      }
    } }
}
