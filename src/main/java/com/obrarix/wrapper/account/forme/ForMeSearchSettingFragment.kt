/*
 * Shows a search settings screen where proposed and selected search terms appear as chip groups,
 * or proposals as an image slider, next to a text field. Two view models are built from the same
 * navigation argument `type`. ForMeSearchSettingViewModel only drives the visibility of the show
 * button. ForMeSearchViewModel supplies the title, proposals and selectable searches, and takes in
 * text edits and chip toggles. Each Success emission rebuilds the matching chip group from
 * scratch.
 */
package com.obrarix.wrapper.account.forme

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isGone
import androidx.navigation.fragment.navArgs
import com.obrarix.wrapper.account.BR
import com.obrarix.wrapper.account.R
import com.obrarix.wrapper.account.databinding.FragmentForMeSearchSettingBinding
import com.obrarix.wrapper.account.forme.state.ForMeSearchSettingViewModel
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ToolbarConfig
import com.obrarix.wrapper.common.state.observe
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.SearchForMe
import com.obrarix.wrapper.feed.FeedItemHelper
import com.obrarix.wrapper.feed.forme.FeedClubImageItemAdapter
import com.obrarix.wrapper.feed.state.ForMeSearchViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ForMeSearchSettingFragment :
    BaseFragment.Xml<ForMeSearchSettingViewModel, FragmentForMeSearchSettingBinding>() {
    /**
     * The lambda runs on first access to viewModel, after construction, so the args delegate
     * declared further down is usable by then.
     */
    override val viewModel: ForMeSearchSettingViewModel by viewModel {
        parametersOf(
            args.type,
        )
    }
    override val layoutId: Int = R.layout.fragment_for_me_search_setting
    override val viewModelResId: Int = BR.viewModel
    override val bottomNavBarConfig = BottomNavBarConfig(false, false)
    override val toolbarConfig = ToolbarConfig(visible = true, showBackButton = true)
    private val args: ForMeSearchSettingFragmentArgs by navArgs()
    private val forMeViewModel: ForMeSearchViewModel by viewModel {
        parametersOf(args.type)
    }

    /**
     * The title id is written into toolbarConfig before the superclass call, so anything the base
     * onStart does with toolbarConfig already carries it.
     */
    override fun onStart() {
        toolbarConfig.titleStringId = forMeViewModel.title
        super.onStart()
    }

    override fun doBindings(
        binding: FragmentForMeSearchSettingBinding,
        savedInstanceState: Bundle?
    ) {
        super.doBindings(binding, savedInstanceState)

        bindForMeViewModel()
        bindSettingViewModel()
    }

    private fun bindSettingViewModel() {
        observe(viewModel.isForMeSearchVisible) {
            // The show button is hidden while the search is visible and shown otherwise.
            binding.showButton.isGone = it
        }
    }

    private fun bindForMeViewModel() {
        binding.forMeViewModel = forMeViewModel
        val proposalImageAdapter =
            FeedItemHelper.createImageProposalAdapter(forMeViewModel)
        // With no adapter the slider is left unassigned, but the null adapter is still passed on
        // to buildViewForProposals.
        if (proposalImageAdapter != null) {
            FeedItemHelper.assignImageProposalRecyclerView(
                binding.imageProposalSliderRecyclerView,
                proposalImageAdapter,
            )
        }
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed even
        // if the fragment survives.
        forMeViewModel.proposalSearches.observe(viewLifecycleOwner) {
            buildViewForProposals(it, proposalImageAdapter)
        }

        forMeViewModel.selectableSearches.observe(viewLifecycleOwner) {
            buildViewForSelectedSearches(it)
        }
        binding.loginSearchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // count is the number of characters inserted and before the number replaced.
                // Typing one letter gives count 1, before 0. Deleting one gives count 0, before 1.
                forMeViewModel.onSearchTextChange(s, count, before)
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    private fun buildViewForProposals(
        result: AppResult<out List<SearchForMe>>,
        proposalImageAdapter: FeedClubImageItemAdapter?
    ) {
        // In icon mode proposals go to the image adapter only, and the chip group is not touched.
        if (forMeViewModel.useProposalAsIcon) {
            FeedItemHelper.buildViewForImageProposals(
                result,
                requireContext(),
                proposalImageAdapter
            )
            return
        }
        // Loading or error results leave the chips from the last success in place.
        if (result is AppResult.Success) {
            binding.proposalsChipGroup.removeAllViews()
            for (it in result.value) {
                val chip = FeedItemHelper.createChipForForMeSearch(
                    requireContext(),
                    binding.proposalsChipGroup,
                    it
                )
                // An accepted update removes a proposal chip from the group. A rejected one flips
                // the chip back so its checked state matches the model.
                chip.setOnClickListener { view ->
                    if (FeedItemHelper.updateForProposal(forMeViewModel, it)) {
                        if (it.isProposal) {
                            binding.proposalsChipGroup.removeView(view)
                        }
                    } else {
                        // update was rejected, undo the toggle
                        chip.isChecked = !chip.isChecked
                    }
                }
                binding.proposalsChipGroup.addView(chip)
            }
        }
    }

    private fun buildViewForSelectedSearches(result: AppResult<out List<SearchForMe>>) {
        if (result is AppResult.Success) {
            binding.selectedChipGroup.removeAllViews()
            for (it in result.value) {
                val chip = FeedItemHelper.createChipForForMeSearch(
                    requireContext(),
                    binding.selectedChipGroup,
                    it
                )
                // Only checking is blocked when updates are not allowed, and unchecking always
                // passes through. Reverting a blocked check fires this listener again with b
                // false, which takes the else branch.
                chip.setOnCheckedChangeListener { _, b ->
                    if (!forMeViewModel.canSelectedSearchesBeUpdated() && b) {
                        chip.isChecked = !chip.isChecked
                    } else {
                        it.isSelected = b
                        // The item is mutated in place before being sent, so the model receives
                        // the new selected flag.
                        forMeViewModel.updateSearchValue(it)
                    }
                }
                binding.selectedChipGroup.addView(chip)
            }
        }
    }
}
