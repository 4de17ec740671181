/*
 * Binds a "for me" search row to a ForMeSearchViewModel and fills its slider with teaser content
 * for the selected searches. The bind function registers LiveData observers for configuration,
 * snackbars, loading, proposal chips and selected chips, plus a text watcher on the search field,
 * and ties all of their removal to the isConfigured observation job. When selectedItems changes
 * while settings are hidden, a coroutine in the view model's scope requests content for each
 * selected search and turns every successful result into slider, section, traffic or
 * empty-district items. The request term, title and index page id depend on the view model subtype
 * and the search type.
 */
package com.obrarix.wrapper.feed.extensions.binding

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.command.observeCommand
import com.obrarix.wrapper.common.extensions.replaceBoundJob
import com.obrarix.wrapper.common.helper.FormatTextHelper
import com.obrarix.wrapper.common.helper.SnackBarHelper
import com.obrarix.wrapper.common.recyclerview.RecyclerViewHelper
import com.obrarix.wrapper.common.state.observe
import com.obrarix.wrapper.entities.AppResult
import com.obrarix.wrapper.entities.feed.BasicForMeItem
import com.obrarix.wrapper.entities.feed.ForMeType
import com.obrarix.wrapper.entities.feed.search.FeedCityLocation
import com.obrarix.wrapper.entities.feed.search.FeedDistrictLocation
import com.obrarix.wrapper.entities.feed.search.FeedFootballClub
import com.obrarix.wrapper.entities.feed.search.FeedLocalSportCity
import com.obrarix.wrapper.entities.feed.search.FeedLocation
import com.obrarix.wrapper.entities.feed.search.FeedTopic
import com.obrarix.wrapper.entities.feed.search.FeedTraffic
import com.obrarix.wrapper.entities.feed.search.FeedZipLocation
import com.obrarix.wrapper.entities.feed.search.SearchForMe
import com.obrarix.wrapper.entities.feed.traffic.TrafficWarning
import com.obrarix.wrapper.feed.FeedItemHelper
import com.obrarix.wrapper.feed.databinding.ItemFeedForMeSearchBinding
import com.obrarix.wrapper.feed.extensions.handleSkeletonLoading
import com.obrarix.wrapper.feed.forme.FeedClubImageItemAdapter
import com.obrarix.wrapper.feed.forme.FeedContentViewItem
import com.obrarix.wrapper.feed.forme.FeedForMeSliderItemAdapter
import com.obrarix.wrapper.feed.mappers.toFeedTraffic
import com.obrarix.wrapper.feed.mappers.toForMeSliderInside
import com.obrarix.wrapper.feed.mappers.toSectionItem
import com.obrarix.wrapper.feed.state.ForMeAlertsViewModel
import com.obrarix.wrapper.feed.state.ForMeDistrictViewModel
import com.obrarix.wrapper.feed.state.ForMeFootballClubViewModel
import com.obrarix.wrapper.feed.state.ForMeLocalSportsViewModel
import com.obrarix.wrapper.feed.state.ForMeLocationViewModel
import com.obrarix.wrapper.feed.state.ForMeSearchViewModel
import com.obrarix.wrapper.feed.state.ForMeTopicsViewModel
import com.obrarix.wrapper.feed.state.ForMeTrafficViewModel
import com.obrarix.wrapper.feed.state.weather.ForMeWeatherViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Must run on the UI thread with a lifecycle owner that outlives the row. The
 * configuredObservation job is created first because observeSelectedItems and the final cleanup
 * both hang their removal on its completion.
 */
fun ItemFeedForMeSearchBinding.bindSearchForMe(
    currentViewModel: ForMeSearchViewModel,
    parentLifecycleOwner: LifecycleOwner,
    onArticleClick: (Int) -> Unit,
    onSectionClick: ((Int, String, Boolean) -> Unit)?,
    existingArticleIds: MutableMap<Int, String?>
) {

    val context = selectedChipGroup.context
    val sliderAdapter = FeedForMeSliderItemAdapter(
        parentLifecycleOwner,
        existingArticleIds,
        onArticleClick,
        onSectionClick
    )
    // Can be null. In that case the image proposal RecyclerView gets no adapter, and
    // buildViewForProposals receives null.
    val proposalImageAdapter: FeedClubImageItemAdapter? =
        FeedItemHelper.createImageProposalAdapter(currentViewModel)
    viewModel = currentViewModel

    lifecycleOwner = parentLifecycleOwner
    // An unconfigured row shows its settings. The settings flag set here also gates content
    // loading in observeSelectedItems, which skips loads while settings are shown.
    val configuredObservation = observe(parentLifecycleOwner, currentViewModel.isConfigured) {
        currentViewModel.isSettingsShown.value = !it
    }
    val snackBarObservation = observeCommand(parentLifecycleOwner, currentViewModel.snackBarCommand) {
        SnackBarHelper.createSnackBar(it)
    }

    val loadingObserver = Observer<Boolean> {
        loadingSkeleton.layoutShimmer.handleSkeletonLoading(it)
    }
    currentViewModel.isLoading.observe(parentLifecycleOwner, loadingObserver)


    feedForMeRecyclerView.adapter = sliderAdapter

    // The divider is added only once per RecyclerView, so rebinding does not stack dividers.
    if (currentViewModel is ForMeTrafficViewModel && RecyclerViewHelper.isItemDecorationMissing(feedForMeRecyclerView)) {
        feedForMeRecyclerView.addItemDecoration(
            FeedItemHelper.createDividerNoLastRowItemDecorator(context)
        )
    }

    // Only LOCATION rows keep the margins from the layout. Every other type gets the start/end
    // spacing on both sides while keeping its top and bottom margins.
    if (currentViewModel.forMeType != ForMeType.LOCATION) {
        val margin = context.resources.getDimensionPixelSize(R.dimen.spacing_start_end)
        // The layout params are assigned back to the view so that the changed margins take effect.
        with(feedForMeRecyclerView.layoutParams as ViewGroup.MarginLayoutParams) {
            setMargins(margin, topMargin, margin, bottomMargin)
            feedForMeRecyclerView.layoutParams = this
        }
    }

    if (proposalImageAdapter != null) {
        FeedItemHelper.assignImageProposalRecyclerView(
            imageProposalSliderRecyclerView,
            proposalImageAdapter
        )
    }

    // The observers are held in named values so the cleanup at the end of this function can remove
    // exactly these instances.
    val proposalsObserver = Observer<AppResult<out List<SearchForMe>>> {
        buildViewForProposals(it, context, currentViewModel, proposalImageAdapter)
    }
    currentViewModel.proposalSearches.observe(parentLifecycleOwner, proposalsObserver)

    val selectableSearchesObserver = Observer<AppResult<out List<SearchForMe>>> {
        buildViewForSelectedSearches(it, context, currentViewModel)
    }
    currentViewModel.selectableSearches.observe(parentLifecycleOwner, selectableSearchesObserver)
    // configuredObservation is passed in as boundJob, so the selected-items and traffic observers
    // are removed when this bind ends.
    observeSelectedItems(
        currentViewModel = currentViewModel,
        sliderAdapter = sliderAdapter,
        context = context,
        parentLifecycleOwner = parentLifecycleOwner,
        boundJob = configuredObservation
    )
    // Makes the keyboard show a Done action, which triggers the editor action listener below.
    loginSearchEdit.imeOptions = EditorInfo.IME_ACTION_DONE
    val searchTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(
            newText: CharSequence?,
            previousStartIndex: Int,
            changedTextCount: Int,
            previousTextCount: Int
        ) {
            // Every text change is forwarded to the view model and also hides any "not found"
            // error left from an earlier Done press.
            currentViewModel.onSearchTextChange(
                newText,
                previousTextCount,
                changedTextCount
            )
            currentViewModel.hideSearchNotFoundErrorView()
        }

        override fun afterTextChanged(s: Editable?) {}
    }
    loginSearchEdit.addTextChangedListener(searchTextWatcher)
    // Pressing Done shows the "not found" error only when the view model reports that the search
    // alone is empty.
    loginSearchEdit.setOnEditorActionListener { _, _, _ ->
        if (currentViewModel.isOnlySearchEmpty()) {
            currentViewModel.showSearchNotFoundErrorView()
        }
        false // return true if you are consuming the action, else false
    }
    // A rebind of the same row ends the isConfigured observation of the bind before, and its end
    // removes the other observers and the text watcher of that bind.
    root.replaceBoundJob {
        configuredObservation.apply {
            invokeOnCompletion {
                snackBarObservation.cancel()
                currentViewModel.isLoading.removeObserver(loadingObserver)
                currentViewModel.proposalSearches.removeObserver(proposalsObserver)
                currentViewModel.selectableSearches.removeObserver(selectableSearchesObserver)
                loginSearchEdit.removeTextChangedListener(searchTextWatcher)
            }
        }
    }
}

/**
 * With useProposalAsIcon set, proposals go to the image adapter. Otherwise the chip group is
 * rebuilt, but only on Success, so Empty or Error results leave the chips from the last Success in
 * place.
 */
fun ItemFeedForMeSearchBinding.buildViewForProposals(
    result: AppResult<out List<SearchForMe>>,
    context: Context,
    currentViewModel: ForMeSearchViewModel,
    proposalImageAdapter: FeedClubImageItemAdapter?
) {
    if (currentViewModel.useProposalAsIcon) {
        FeedItemHelper.buildViewForImageProposals(
            result,
            context,
            proposalImageAdapter
        )
    } else {
        if (result is AppResult.Success) {
            proposalsChipGroup.removeAllViews()
            result.value.forEach {
                val chip = FeedItemHelper.createChipForForMeSearch(
                    context,
                    proposalsChipGroup,
                    it
                )
                // When the view model accepts the proposal, a chip that is a proposal is removed
                // from the group. When it refuses, the checked state is inverted so the chip does
                // not show a change that was not applied.
                chip.setOnClickListener { view ->
                    if (FeedItemHelper.updateForProposal(currentViewModel, it)) {
                        if (it.isProposal) {
                            proposalsChipGroup.removeView(view)
                        }
                    } else {
                        chip.isChecked = !chip.isChecked
                    }

                }
                proposalsChipGroup.addView(chip)
            }
        }
    }
}

/**
 * The selected chip group is cleared and rebuilt on every Success result. Other results leave the
 * current chips untouched.
 */
fun ItemFeedForMeSearchBinding.buildViewForSelectedSearches(
    result: AppResult<out List<SearchForMe>>,
    context: Context,
    currentViewModel: ForMeSearchViewModel
) {
    if (result is AppResult.Success) {
        selectedChipGroup.removeAllViews()
        result.value.forEach {
            val chip =
                FeedItemHelper.createChipForForMeSearch(
                    context,
                    selectedChipGroup,
                    it
                )
            // Unchecking is always applied. Checking is applied only when
            // canSelectedSearchesBeUpdated returns true; the chosen state is written into the item
            // before it is passed to updateSearchValue.
            chip.setOnCheckedChangeListener { _, isChecked ->
                // a check that may not be applied is reverted
                if (currentViewModel.canSelectedSearchesBeUpdated() || !isChecked) {
                    it.isSelected = isChecked
                    currentViewModel.updateSearchValue(it)
                } else {
                    chip.isChecked = !chip.isChecked
                }

            }
            selectedChipGroup.addView(chip)
        }
    }
}

/**
 * Reloads slider content whenever the selected searches change. For traffic rows it also mirrors
 * the traffic list into the slider. Both observers are removed when boundJob completes.
 */
private fun observeSelectedItems(
    currentViewModel: ForMeSearchViewModel,
    sliderAdapter: FeedForMeSliderItemAdapter,
    context: Context,
    parentLifecycleOwner: LifecycleOwner,
    boundJob: Job
) {
    // This variable is shared across emissions. Each new selection cancels the load still running
    // from the previous one, so an older result cannot be submitted after a newer one.
    var loadJob: Job? = null
    val selectedItemsObserver = Observer<List<SearchForMe>> { selectedLocation ->
        if (!currentViewModel.isSettingsShown.value!!) {
            loadJob?.cancel()
            // A fresh list is made for every emission so a cancelled load and its replacement
            // never append to the same list.
            val contentViewContent: MutableList<FeedContentViewItem> = mutableListOf()
            loadJob = currentViewModel.viewModelScope.launch {
                currentViewModel.isLoading.value = true
                // The warnings kept for show-more are those of this load only, of all its routes.
                if (currentViewModel is ForMeTrafficViewModel) currentViewModel.completeTrafficList.clear()
                // Single-request mode uses only the first selected item. An empty selection then
                // adds nothing and falls through to the empty placeholder below.
                if (currentViewModel.useSingleRequestForSliderContent) {
                    selectedLocation.firstOrNull()?.let { location ->
                        buildListForSearchSelectedItems(
                            currentViewModel = currentViewModel,
                            searchForMe = location,
                            contentViewContent = contentViewContent,
                            context = context
                        )
                    }
                } else {
                    // The items are loaded one after another, since each call suspends while
                    // collecting its flow. The slider therefore shows results in selection order.
                    selectedLocation.forEach { location ->
                        buildListForSearchSelectedItems(
                            currentViewModel = currentViewModel,
                            searchForMe = location,
                            contentViewContent = contentViewContent,
                            context = context
                        )
                    }
                    // The hide-all state is set when no selected district asks for an empty
                    // message. For example, with two districts both flagged false, or with no
                    // districts selected at all, none returns true and setHideAllState(true) is
                    // called.
                    if(
                        currentViewModel is ForMeDistrictViewModel && selectedLocation
                            .filterIsInstance<FeedDistrictLocation>()
                            .none { it.showEmptyMessageForEmptyState }
                    ) {
                        currentViewModel.setHideAllState(true)
                    }

                }

                // District rows never get this placeholder, because they rely on EmptyDistrictItem
                // entries and the hide-all state instead. The title is shown unless
                // keepTitleVisible is exactly true; a null value still shows it.
                if (contentViewContent.isEmpty() && currentViewModel !is ForMeDistrictViewModel) {
                    contentViewContent.add(
                        FeedContentViewItem.EmptyViewItem(
                            currentViewModel.title,
                            showTitle = currentViewModel.keepTitleVisible.value != true
                        )
                    )
                }
                // The whole list is submitted in one call after every request has finished, so the
                // slider updates once per load. isLoading is cleared only after the submit.
                sliderAdapter.submitList(contentViewContent)
                currentViewModel.isLoading.value = false
            }

        }
    }
    currentViewModel.selectedItems.observe(parentLifecycleOwner, selectedItemsObserver)
    // boundJob is the isConfigured observation job from bindSearchForMe, so a rebind of the row
    // removes this observer.
    boundJob.invokeOnCompletion { currentViewModel.selectedItems.removeObserver(selectedItemsObserver) }

    if (currentViewModel is ForMeTrafficViewModel) {
        // Each emission of the current traffic list replaces the slider content with all of its
        // warnings. Because this observer and the selection load both call submitList, whichever
        // submits last decides what is shown.
        val trafficListObserver = Observer<List<TrafficWarning>> { list ->
            sliderAdapter.submitList(list.map {
                it.toFeedTraffic()
            })
        }
        currentViewModel.currentTrafficList.observe(parentLifecycleOwner, trafficListObserver)
        boundJob.invokeOnCompletion { currentViewModel.currentTrafficList.removeObserver(trafficListObserver) }
    }
}

/**
 * Collects every emission of the teaser flow for one search and appends items to the shared list.
 * A Success can add one article item or several traffic items; Empty or Error adds an item only
 * for flagged districts.
 */
private suspend fun buildListForSearchSelectedItems(
    currentViewModel: ForMeSearchViewModel,
    searchForMe: SearchForMe,
    contentViewContent: MutableList<FeedContentViewItem>,
    context: Context
) {
    // Can be null for combinations that getRequestTerm does not handle. The null is passed on to
    // getTeaserContent unchanged.
    val requestTerm: String? = getRequestTerm(currentViewModel, searchForMe)
    currentViewModel.getTeaserContent(requestTerm).collect {
        if (it is AppResult.Success) {
            when (val teaserContent = it.value) {

                is BasicForMeItem.Articles -> {
                    val title = getTitle(context, currentViewModel.forMeType, searchForMe)
                    val indexPageId = getIndexPageId(searchForMe)
                    // The search id as a string serves as the item id and is also passed into the
                    // section mapping.
                    val stringId = searchForMe.id.toString()
                    val itemViewItem =
                        if (currentViewModel.forMeType == ForMeType.LOCATION) {
                            FeedContentViewItem.ArticleSectionViewItem(
                                stringId,
                                indexPageId,
                                title,
                                teaserContent.toSectionItem(stringId, title)
                            )
                        } else {
                            val sliderInsideList =
                                teaserContent.articleSnippets.map { it.toForMeSliderInside() }
                            FeedContentViewItem.ArticleSliderViewItem(
                                stringId, indexPageId,
                                title,
                                sliderInsideList
                            )
                        }
                    contentViewContent.add(itemViewItem)
                }

                is BasicForMeItem.Weather -> {}

                is BasicForMeItem.Traffic -> {
                    // Every warning is kept in completeTrafficList for show-more, but only the
                    // first currentMaxNewsCount are shown. For example, 12 warnings with a limit
                    // of 5 show 5 and keep 12. canShowMoreContent is called after the add so it
                    // sees the grown list.
                    if (currentViewModel is ForMeTrafficViewModel) {
                        currentViewModel.completeTrafficList.addAll(teaserContent.warnings)
                        currentViewModel.canShowMoreContent()
                        contentViewContent.addAll(
                            teaserContent.warnings.take(
                                currentViewModel.currentMaxNewsCount
                            ).map { traffic ->
                                traffic.toFeedTraffic()
                            }
                        )
                    }
                }
            }
        } else if (it is AppResult.Empty || it is AppResult.Error) {
            // Only districts flagged to show an empty message produce an item here. Its callback
            // reports the user's choice back through setDistrictShowingNoEmptyMessage. Every other
            // empty or failed result adds nothing.
            if (currentViewModel is ForMeDistrictViewModel && searchForMe is FeedDistrictLocation && searchForMe.showEmptyMessageForEmptyState) {
                contentViewContent.add(
                    FeedContentViewItem.EmptyDistrictItem(
                        searchForMe.id.toString(),
                        FormatTextHelper.addMyPronounToString(
                            context,
                            FeedItemHelper.createDisplayName(searchForMe)
                        )
                    ) { show ->
                        currentViewModel.setDistrictShowingNoEmptyMessage(show)
                    })
            }
        }
    }
}

/**
 * ALERTS and LOCAL_SPORTS put the display name into their own string resources. THEMES and every
 * other type use the pronoun form, so the THEMES branch currently gives the same result as else.
 */
private fun getTitle(
    context: Context,
    forMeType: ForMeType,
    searchForMe: SearchForMe
) = when (forMeType) {
    ForMeType.ALERTS -> context.resources.getString(
        R.string.feed_for_me_alerts_title,
        FeedItemHelper.createDisplayName(searchForMe)
    )
    ForMeType.THEMES ->
        FormatTextHelper.addMyPronounToString(
            context,
            FeedItemHelper.createDisplayName(searchForMe)
        )
    ForMeType.LOCAL_SPORTS -> {
        String.format(
            context.resources.getString(R.string.feed_for_me_local_sports_title),
            FeedItemHelper.createDisplayName(searchForMe)
        )
    }
    else ->
        FormatTextHelper.addMyPronounToString(
            context,
            FeedItemHelper.createDisplayName(searchForMe)
        )
}


/**
 * The location, district and weather branches match only when the search has the matching subtype.
 * Otherwise evaluation continues to the later checks and reaches null if none match. A district
 * named N with requestId 42 gives "N,42".
 */
private fun getRequestTerm(
    viewModel: ForMeSearchViewModel,
    searchForMe: SearchForMe,
): String? {
    return when {
        viewModel is ForMeLocationViewModel && searchForMe is FeedCityLocation -> searchForMe.requestId.toString()

        viewModel is ForMeDistrictViewModel && searchForMe is FeedDistrictLocation ->
            "${searchForMe.name},${searchForMe.requestId}"

        viewModel is ForMeWeatherViewModel && searchForMe is FeedZipLocation -> searchForMe.zip

        viewModel is ForMeFootballClubViewModel -> searchForMe.id.toString()

        viewModel is ForMeTopicsViewModel -> searchForMe.id.toString()

        viewModel is ForMeAlertsViewModel -> searchForMe.name

        // Ignores searchForMe and joins the names of every selected item. Names A and B give
        // "A,B". The result is null if selectedItems has no value.
        viewModel is ForMeTrafficViewModel ->
            viewModel.selectedItems.value?.joinToString(separator = ",") { it.name }

        viewModel is ForMeLocalSportsViewModel -> searchForMe.id.toString()

        else -> null
    }
}

/**
 * Only city and district locations carry an index page id, their requestId. The when has no else
 * branch, so adding a new SearchForMe subtype will not compile until it is listed here.
 */
private fun getIndexPageId(searchForMe: SearchForMe): Int? {
    return when (searchForMe) {
        is FeedCityLocation -> searchForMe.requestId
        is FeedDistrictLocation -> searchForMe.requestId
        is FeedFootballClub -> null
        is FeedLocalSportCity -> null
        is FeedLocation -> null
        is FeedTopic -> null
        is FeedTraffic -> null
        is FeedZipLocation -> null
    }
}
