/*
 * Shows the push notification settings screen and keeps its switches and summary texts in step
 * with the view model. Each bind method subscribes to view model values to set switch states and
 * summary texts, then attaches one shared click listener that sends a switch's checked state back
 * to the view model. The system-level notification setting is read again on every resume and
 * written into the view model. Its observer then enables or disables four of the switches and
 * changes the colour of three labels.
 */
package com.obrarix.wrapper.account

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.obrarix.wrapper.account.databinding.FragmentSettingsPushesBinding
import com.obrarix.wrapper.account.state.SettingsPushesViewModel
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.state.observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.obrarix.wrapper.common.R as CommonR

class SettingsPushesFragment : BaseFragment.Xml<SettingsPushesViewModel, FragmentSettingsPushesBinding>() {

    override val viewModel: SettingsPushesViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_settings_pushes
    override val viewModelResId: Int = BR.viewModel
    override val bottomNavBarConfig = BottomNavBarConfig(
        false,
        false,
    )

    override val toolbarConfig = ToolbarConfig(
        visible = true,
        CommonR.string.account_my_notifications,
        true,
    )

    override fun doBindings(binding: FragmentSettingsPushesBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)

        // Only the breaking news, location, club and topic switches follow the system setting. The
        // important news, marketing and recommendations switches stay enabled whatever it holds.
        viewModel.isSystemNotificationEnabled.observe(viewLifecycleOwner) {
            // The only write shown is in onResume, which always stores a non-null Boolean. A null
            // written from anywhere else would throw here.
            val enabled = it!!

            binding.breakingNewsSwitch.isEnabled = enabled
            binding.myLocationSwitch.isEnabled = enabled
            binding.myClubSwitch.isEnabled = enabled
            binding.topicSwitch.isEnabled = enabled

            // Enabled rows use solidBlack and disabled rows use mutedBlack. Passing a null theme
            // resolves the colour without theme attributes.
            val textColor: Int = if (enabled) {
                resources.getColor(CommonR.color.solidBlack, null)
            } else {
                resources.getColor(CommonR.color.mutedBlack, null)
            }

            binding.pushBreakingNewsText.setTextColor(textColor)
            binding.pushMyLocationText.setTextColor(textColor)
            binding.pushMyClubText.setTextColor(textColor)
        }

        // Each call registers its observers and then attaches the shared listener to its switches.
        bindCitySettings()
        bindClubSettings()
        bindBreakingNewsSettings()
        bindImportantNewsSettings()
        bindMarketingSettings()
        bindRecommendationsSettings()
    }

    override fun onResume() {
        super.onResume()
        // The value is read here, not once at creation, so that a change made in the system
        // settings is picked up when the user returns to this screen.
        viewModel.isSystemNotificationEnabled.value = requireContext().isSystemNotificationEnabled
    }

    // Forwards the toggled switch state to the matching view model setting.
    private val setOnClickListener = View.OnClickListener { view ->
        view ?: return@OnClickListener
        // The clicked view's id is matched against the binding's switch ids, and that switch's
        // current checked state is forwarded. A click on any other id does nothing.
        with(viewModel) {
            with(binding) {
                when (view.id) {
                    myLocationSwitch.id -> setCityEnable(myLocationSwitch.isChecked)
                    myClubSwitch.id -> setClubEnable(myClubSwitch.isChecked)
                    breakingNewsSwitch.id -> setBreakingNewsPush(breakingNewsSwitch.isChecked)
                    importantNewsSwitch.id -> setImportantNewsPush(importantNewsSwitch.isChecked)
                    topicSwitch.id -> setTopicsEnable(topicSwitch.isChecked)
                    marketingSwitch.id -> setMarketingNewsPush(marketingSwitch.isChecked)
                    recommendationsSwitch.id -> setRecommendationsPush(recommendationsSwitch.isChecked)
                }
            }
        }
    }

    private fun bindCitySettings() {
        // Only locations with a non-null pushTopicId are listed, joined with ", ". For example, A
        // with topic 5 and B with no topic gives "A". A null result or an empty join falls back to
        // the no-location text.
        observe(viewModel.selectedLocation) { result ->
            val selectCitiesTitle = result
                ?.value
                ?.filter { it.pushTopicId != null }
                ?.joinToString { it.name }
                .let { if (it.isNullOrBlank()) getString(CommonR.string.notification_no_location) else it }

            binding.pushSelectedLocationText.text = selectCitiesTitle
        }
        // A null state leaves the switch as it is. Setting isChecked from code does not fire the
        // OnClickListener, so this update is not sent back to the view model.
        observe(viewModel.isCityPushesEnabled) { state ->
            state?.let { isChecked ->
                binding.myLocationSwitch.isChecked = isChecked
            }
        }
        binding.myLocationSwitch.setOnClickListener(setOnClickListener)
    }

    private fun bindClubSettings() {
        // Uses the same filtering and fallback as the city summary, with the no-club text.
        observe(viewModel.selectedClubs) { result ->
            val selectedClusTitles = result
                ?.value
                ?.filter { it.pushTopicId != null }
                ?.joinToString { it.name }
                .let { if (it.isNullOrBlank()) getString(CommonR.string.notification_no_club) else it }

            binding.pushSelectedClubText.text = selectedClusTitles
        }

        // Topics are not filtered by pushTopicId, so every selected topic's name is shown.
        observe(viewModel.selectedTopics) { result ->
            val selectedTopicsTitle = result
                ?.value
                ?.joinToString { it.name }
                .let { if (it.isNullOrBlank()) getString(CommonR.string.notification_no_topic) else it }

            binding.pushSelectedTopicsText.text = selectedTopicsTitle
        }

        observe(viewModel.isClubsPushesEnabled) { state ->
            state?.let { isChecked ->
                binding.myClubSwitch.isChecked = isChecked
            }
        }

        observe(viewModel.isTopicsPushesEnabled) { state ->
            state?.let { isChecked ->
                binding.topicSwitch.isChecked = isChecked
            }
        }

        // The club and topic switches share one listener, which tells them apart by view id.
        binding.myClubSwitch.setOnClickListener(setOnClickListener)
        binding.topicSwitch.setOnClickListener(setOnClickListener)
    }

    private fun bindBreakingNewsSettings() {
        // Like the other toggles, a null state leaves the switch unchanged.
        observe(viewModel.isBreakingNewsPushEnabled) { state ->
            state?.let { isChecked ->
                binding.breakingNewsSwitch.isChecked = isChecked
            }
        }
        binding.breakingNewsSwitch.setOnClickListener(setOnClickListener)
    }

    private fun bindImportantNewsSettings() {
        observe(viewModel.isImportantNewsPushEnabled) { state ->
            state?.let { isChecked ->
                binding.importantNewsSwitch.isChecked = isChecked
            }
        }
        binding.importantNewsSwitch.setOnClickListener(setOnClickListener)
    }

    private fun bindMarketingSettings() {
        observe(viewModel.isMarketingNewsPushEnabled) { state ->
            state?.let { isChecked ->
                binding.marketingSwitch.isChecked = isChecked
            }
        }
        binding.marketingSwitch.setOnClickListener(setOnClickListener)
    }

    private fun bindRecommendationsSettings() {
        observe(viewModel.isRecommendationsPushEnabled) { state ->
            state?.let { isChecked ->
                binding.recommendationsSwitch.isChecked = isChecked
            }
        }
        binding.recommendationsSwitch.setOnClickListener(setOnClickListener)
    }

    /**
     * Asks NotificationManagerCompat on each access whether notifications for this app are enabled
     * at system level, so the value is never cached.
     */
    private val Context.isSystemNotificationEnabled: Boolean
        get() {
            val notificationManager = NotificationManagerCompat.from(this)
            return notificationManager.areNotificationsEnabled()
        }
}
