/*
 * Renders a hideable card that either shows configured content or walks the user through
 * configuring it. ForMeSearch draws the top bar and uses searchState.isConfigured to choose
 * ForMeContent or ForMeConfiguration. All data comes in through ForMeSearchState, and user actions
 * leave only through the lambdas passed in. The preview wires no-op callbacks and fills
 * proposalContent with its own chip row.
 */
package com.obrarix.wrapper.feed.forme.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.components.button.OutlineButton
import com.obrarix.wrapper.common.components.chip.ScrollingChips
import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.feed.forme.common.ForMeHeader
import com.obrarix.wrapper.feed.forme.common.ForMeTopBar
import com.obrarix.wrapper.feed.forme.common.preview.ForMeSearchPreviewParamsProvider
import com.obrarix.wrapper.feed.forme.weather.ForMeWeatherColumn
import com.obrarix.wrapper.feed.state.model.ForMeContentState
import com.obrarix.wrapper.feed.state.model.ForMeSearchState
import com.obrarix.wrapper.feed.state.model.SelectableSearchesState

/**
 * proposalContent is the last parameter, so a trailing lambda fills it. Unless a caller overrides
 * it, searchContent delegates to ForMeSearchDefaults.SearchContent with the same state and text
 * callback.
 */
@Composable
fun ForMeSearch(
    searchState: ForMeSearchState,
    hideFeedItem: () -> Unit,
    showSettings: () -> Unit,
    showFeedContent: () -> Unit,
    onSearchTextChange: (String) -> Unit,
    onChipSearchesSelect: (String) -> Unit,
    modifier: Modifier = Modifier,
    searchContent: @Composable () -> Unit = { ForMeSearchDefaults.SearchContent(searchState, onSearchTextChange) },
    proposalContent: @Composable () -> Unit,
) {
    // The whole column animates in or out when isHidden flips. Once the exit animation ends, none
    // of the content below stays composed.
    AnimatedVisibility(visible = !searchState.isHidden) {
        Column(
            modifier = modifier
                .padding(horizontal = AppTheme.dimensions.spacingStartEnd24),
        ) {
            ForMeTopBar(
                isConfigured = searchState.isConfigured,
                hideFeedItem = hideFeedItem,
                showSettings = showSettings,
            )

            Spacer(Modifier.height(6.dp))
            // showFeedContent, onChipSearchesSelect, searchContent and proposalContent reach only
            // the unconfigured branch. A configured card never invokes them.
            if (searchState.isConfigured) {
                ForMeContent(searchState)
            } else {
                ForMeConfiguration(
                    searchState = searchState,
                    showFeedContent = showFeedContent,
                    onChipSearchesSelect = onChipSearchesSelect,
                    searchContent = searchContent,
                    proposalContent = proposalContent,
                )
            }
        }
    }
}

/**
 * searchContent is nullable here, so this function can skip the search input. ForMeSearch passes a
 * non-null lambda, so from that path the input is drawn.
 */
@Composable
private fun ForMeConfiguration(
    searchState: ForMeSearchState,
    showFeedContent: () -> Unit,
    onChipSearchesSelect: (String) -> Unit,
    searchContent: @Composable (() -> Unit)?,
    proposalContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {

    Column(modifier = modifier) {
        ForMeHeader(
            title = stringResource(searchState.title),
            description = stringResource(searchState.description),
        )

        if (searchContent != null) {
            searchContent()
        }

        Spacer(Modifier.height(20.dp))

        val searchesState = searchState.selectableSearchesState
        // Only Success draws chips. Any other state leaves just the two 20.dp spacers around an
        // empty slot.
        when (searchesState) {
            is SelectableSearchesState.Success -> {
                val searches = searchesState.searches
                // Chip labels are deduplicated by name and recomputed only when the searches list
                // changes. For example, names [a, b, a] become chips [a, b]. The selected set is
                // rebuilt on every recomposition. A duplicated name therefore shows as selected if
                // any of its entries is selected.
                val chipValues = remember(searches) { searches.map { it.name }.distinct() }
                val selectedChipValues = searches.filter { it.isSelected }.map { it.name }.toSet()
                // Wrapping the callback in remember, keyed on it, hands ScrollingChips the same
                // lambda instance across recompositions until the callback itself changes.
                val onChipSelect = remember(onChipSearchesSelect) { { chipText: String -> onChipSearchesSelect(chipText) } }
                ScrollingChips(
                    selectedChipValues,
                    chipValues,
                    onChipSelect,
                )
            }

        }

        Spacer(Modifier.height(20.dp))

        Text(
            text = stringResource(R.string.feed_for_me_proposals),
            style = AppTheme.typography.productTextMDHighlight,
        )
        proposalContent()
        // The show button appears only while selectedCount is positive. At zero it is left out, so
        // no button is shown until something is selected.
        if (searchState.selectedCount > 0) {
            OutlineButton(
                text = stringResource(R.string.feed_for_me_show),
                modifier = Modifier
                    .padding(bottom = 20.dp)
                    .fillMaxWidth(),
                color = AppTheme.colors.solidBlack,
                onClick = showFeedContent,
            )
        }
    }
}

@Composable
private fun ForMeContent(searchState: ForMeSearchState, modifier: Modifier = Modifier) {
    val contentState = searchState.contentState
    // Only the Weather content state is drawn. Any other state composes nothing inside the card.
    when (contentState) {
        is ForMeContentState.Weather -> {
            ForMeWeatherColumn(contentState, modifier = modifier.padding(bottom = 20.dp))
        }
    }
}

@PreviewComponent
@Composable
private fun ForMeSearchPreview(@PreviewParameter(ForMeSearchPreviewParamsProvider::class) state: ForMeSearchState) {
    RpTheme {
        // The no-op callbacks are remembered so the preview keeps stable instances. The trailing
        // lambda below is proposalContent, which lists each proposal as a chip and highlights the
        // selected ones.
        val hideFeedItem = remember { {} }
        val showSettings = remember { {} }
        val showFeedContent = remember { {} }
        ForMeSearch(state, hideFeedItem, showSettings, showFeedContent, {}, {}) {
            ScrollingChips(
                selectedChips = state.proposals.filter { it.isSelected }.map { it.name }.toSet(),
                chips = state.proposals.map { it.name },
                onChipClick = remember { { _: String -> } },
                modifier = Modifier.padding(top = 20.dp, bottom = 12.dp),
            )
        }
    }
}
