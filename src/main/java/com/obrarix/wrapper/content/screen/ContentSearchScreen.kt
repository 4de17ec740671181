/*
 * Shows a content search screen built from view-model state. The public composable collects that
 * state, shows nothing while it is null, and then passes it to an internal stateless overload.
 * That overload lays out a scrolling column with a search field, quick-access tiles, optional
 * topical chips and a ressorts section. Every user action goes back as a ContentScreenEvent
 * through onEvent, which ends up in viewModel::onEvent.
 */
package com.obrarix.wrapper.content.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obrarix.wrapper.common.preview.PreviewScreen
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.content.state.ContentViewModel
import com.obrarix.wrapper.entities.content.ContentScreenEvent
import com.obrarix.wrapper.entities.content.ContentScreenState

@Composable
fun ContentSearchScreen(viewModel: ContentViewModel) {
    // The state is nullable, and collectAsStateWithLifecycle gathers it only while the lifecycle
    // is at least STARTED.
    val state by viewModel.contentScreenState.collectAsStateWithLifecycle()

    // Until the view model emits a non-null state, nothing is composed. The screen recomposes once
    // a value arrives.
    val s = state ?: return

    ContentSearchScreen(
        screenState = s,
        onEvent = viewModel::onEvent,
    )
}

/**
 * Gets all data from screenState and reports all actions through onEvent, so it can be rendered
 * without a view model. The caller's modifier comes first in the Column's chain.
 */
@Composable
internal fun ContentSearchScreen(
    screenState: ContentScreenState,
    onEvent: (ContentScreenEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // verticalScroll gives the content unbounded height, so children here must not try to fill the
    // maximum height.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.solidWhite)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The search click is wired twice, through onSearch and through a clickable modifier, so
        // both routes send the same OnSearch event.
        SearchField(
            onSearch = { onEvent(ContentScreenEvent.OnSearch) },
            modifier = Modifier.clickable { onEvent(ContentScreenEvent.OnSearch) }
        )
        Spacer(modifier = Modifier.height(5.dp))

        QuickAccessTilesSection(
            paidUser = screenState.paidUser,
            hideManageSubscriptions = screenState.hideManageSubscriptions,
            hideNewsletter = screenState.hideNewsletter,
            onEvent = onEvent,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp)
        )

        // With an empty list the whole section is skipped, so its 16dp top and bottom padding does
        // not leave a 32dp blank gap.
        if (screenState.topicalChips.isNotEmpty()) {
            TopicalChips(
                topicalChips = screenState.topicalChips,
                onChipClick = { onEvent(ContentScreenEvent.OnChipClick(it)) },
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp)
            )
        }

        // Unlike the sections above, this one gets only vertical padding, with no horizontal
        // inset.
        RessortsSection(
            topics = screenState.topics,
            onRessortClick = { onEvent(ContentScreenEvent.OnRessortClick(it)) },
            modifier = Modifier.padding(vertical = 16.dp)
        )
    }
}

@PreviewScreen
@Composable
private fun ContentSearchScreenPreview() {
    // Sample state uses one first-level topic, a non-paid user and no chips, so the chips section
    // does not render in the preview.
    RpTheme {
        ContentSearchScreen(
            screenState = ContentScreenState(
                topics = listOf(PreviewData.topicFirstLevel),
                paidUser = false,
                hideManageSubscriptions = false,
                hideNewsletter = false,
                topicalChips = emptyList(),
            ),
            onEvent = {},
        )
    }
}
