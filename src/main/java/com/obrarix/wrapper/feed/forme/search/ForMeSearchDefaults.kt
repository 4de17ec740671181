/*
 * Draws the search input as a single-line text field that shows the state's search term and hint,
 * and passes each edit to the caller. The field keeps no text of its own, so the caller must write
 * the changed text back into searchState or typed characters will not appear. Focus is tracked
 * locally only to switch the border colour. The keyboard's Done action clears focus.
 */
package com.obrarix.wrapper.feed.forme.search

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.components.search.SearchTextDefaults
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.feed.state.model.ForMeSearchState

object ForMeSearchDefaults {

    @Composable
    fun SearchContent(
        searchState: ForMeSearchState,
        onSearchTextChange: (String) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Read during composition so the onDone lambda can clear focus later. Clearing focus also
        // sets focused to false through onFocusChanged, which brings back the muted border.
        val focusManager = LocalFocusManager.current
        // Remembered so the flag survives recomposition. It starts false, so the border is muted
        // until the field first gains focus.
        val focused = remember { mutableStateOf(false) }

        // Padding comes before border, so the 24dp top gap lies outside the outline. Reading
        // focused.value here makes this composable recompose on each focus change and pick
        // solidBlack while focused and mutedBlack otherwise.
        val textFieldModifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth()
            .defaultMinSize(minWidth = 44.dp)
            .onFocusChanged { focused.value = it.isFocused }
            .border(
                width = 1.dp,
                color = if (focused.value) AppTheme.colors.solidBlack else AppTheme.colors.mutedBlack,
                shape = AppTheme.shapes.half,
            )

        // The caller's modifier goes first, so any padding it adds sits outside the 24dp gap and
        // the border. The keyboard options reuse SearchTextDefaults but set the IME action to
        // Done, which is the action handled below.
        TextField(
            value = searchState.searchTerm,
            onValueChange = onSearchTextChange,
            modifier = modifier
                .then(textFieldModifier),
            textStyle = AppTheme.typography.textStyleC2,
            placeholder = {
                Text(
                    text = stringResource(searchState.searchHint),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            },
            leadingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_search),
                    contentDescription = null,
                )
            },
            keyboardOptions = SearchTextDefaults.keyBoardOptions.copy(
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = { focusManager.clearFocus() },
            ),
            singleLine = true,
            shape = AppTheme.shapes.small,
            colors = SearchTextDefaults.textFieldColors,
        )
    }
}
