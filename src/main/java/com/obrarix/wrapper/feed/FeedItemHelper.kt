package com.obrarix.wrapper.feed

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.recyclerview.RecyclerViewHelper
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.search.FeedDistrictLocation
import com.obrarix.wrapper.entities.feed.search.FeedFootballClub
import com.obrarix.wrapper.entities.feed.search.SearchForMe
import com.obrarix.wrapper.feed.forme.FeedClubImageItemAdapter
import com.obrarix.wrapper.feed.forme.FeedClubImageViewItem
import com.obrarix.wrapper.feed.state.ForMeSearchViewModel
import com.obrarix.wrapper.feed.R as FeedR

/**
 * Shared pieces of the For-Me search boxes in the feed and in the search settings: chips for
 * proposals and selections, club icons as proposals, and the list divider.
 */
object FeedItemHelper {

    /**
     * A divider between rows but none below the last one.
     */
    fun createDividerNoLastRowItemDecorator(context: Context): RecyclerView.ItemDecoration =
        RecyclerViewHelper.createNoLastRowDividerItemDecoration(
            AppCompatResources.getDrawable(context, R.drawable.divider_grey)
        )

    /**
     * Only view models that show their proposals as icons get an adapter; a tapped icon toggles
     * that club like a proposal chip would.
     */
    fun createImageProposalAdapter(viewModel: ForMeSearchViewModel): FeedClubImageItemAdapter? =
        if (viewModel.useProposalAsIcon) {
            // The click returns what a chip tap returns: false when the view model refuses the
            // change.
            FeedClubImageItemAdapter { club -> updateForProposal(viewModel, club) }
        } else {
            null
        }

    fun assignImageProposalRecyclerView(
        recyclerView: RecyclerView,
        adapter: FeedClubImageItemAdapter,
    ) {
        recyclerView.adapter = adapter
        // The check keeps repeated calls on the same recycler view from stacking spacing
        // decorations.
        if (RecyclerViewHelper.isItemDecorationMissing(recyclerView)) {
            recyclerView.addItemDecoration(
                RecyclerViewHelper.createHorizontalSpaceItemDecoration(
                    recyclerView.context.resources.getDimension(R.dimen.spacing_8)
                )
            )
        }
    }

    /**
     * Clubs whose icon name names a drawable of the app are shown; the others have no icon and
     * are left out.
     */
    fun buildViewForImageProposals(
        result: AppResult<out List<SearchForMe>>,
        context: Context,
        adapter: FeedClubImageItemAdapter?,
    ) {
        // A result that is not a Success leaves the adapter's list as it is.
        if (result is AppResult.Success) {
            adapter?.submitList(
                result.value.filterIsInstance<FeedFootballClub>().mapNotNull { club ->
                    val drawableId = club.iconName?.let {
                        // getIdentifier returns 0 when no drawable has that name, and a club
                        // without an icon name also ends at 0. Both are left out.
                        context.resources.getIdentifier(it, "drawable", context.packageName)
                    } ?: 0
                    if (drawableId != 0) FeedClubImageViewItem(club, drawableId) else null
                }
            )
        }
    }

    /**
     * The chip is not added to the group; the caller adds it after setting its listener.
     */
    fun createChipForForMeSearch(
        context: Context,
        chipGroup: ChipGroup,
        searchForMe: SearchForMe,
    ): Chip {
        // attachToRoot is false so the group only supplies layout params.
        val chip = LayoutInflater.from(context)
            .inflate(FeedR.layout.single_selectable_chip_layout, chipGroup, false) as Chip
        chip.text = createDisplayName(searchForMe)
        // The chip starts in the item's current selection state.
        chip.isChecked = searchForMe.isSelected
        return chip
    }

    /**
     * Toggles the proposal's selection if the view model still accepts a change; returns false
     * when it does not, so the caller can undo the chip's own toggle.
     */
    fun updateForProposal(viewModel: ForMeSearchViewModel, searchForMe: SearchForMe): Boolean {
        // When updates are refused, the item's selection stays as it was and the view model is not
        // told.
        if (!viewModel.canSelectedSearchesBeUpdated()) {
            return false
        }
        // The flag is flipped before the call so the view model receives the new state.
        searchForMe.isSelected = !searchForMe.isSelected
        viewModel.updateSearchValue(searchForMe)
        return true
    }

    /**
     * Districts name their city when it is known, since district names repeat across cities.
     */
    fun createDisplayName(searchForMe: SearchForMe): String =
        when (searchForMe) {
            is FeedDistrictLocation ->
                searchForMe.cityName?.takeIf { it.isNotBlank() }
                    ?.let { "${searchForMe.name} ($it)" }
                    ?: searchForMe.name
            else -> searchForMe.name
        }
}
