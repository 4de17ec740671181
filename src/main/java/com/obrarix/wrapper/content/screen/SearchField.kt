/*
 * Renders a search bar that is either an editable text field or a read-only tap target, chosen by
 * whether onValueChange is supplied. SearchField wraps a TextField in a Column that is clickable
 * and runs onSearch. The trailing button and the keyboard search action also run onSearch. An
 * editable bar with no term requests focus once when it first enters composition. Placeholder,
 * LeadingIcon and TrailingIcon fill the field's slots.
 */
package com.obrarix.wrapper.content.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.components.search.SearchTextDefaults
import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme

/**
 * Used in dp for the trailing button's width and height, and as a raw pixel inset for the line
 * drawn behind it.
 */
private const val OFFSET = 28F

@Composable
fun SearchField(
    onSearch: () -> Unit,
    modifier: Modifier = Modifier,
    searchTerm: String? = null,
    onValueChange: ((String) -> Unit)? = null,
) {
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, so this runs only once when the bar enters composition, not each time the
    // term changes. An editable bar opened with "" gets focus, but one opened with "shoes" does
    // not.
    LaunchedEffect(Unit) {
        if (onValueChange != null && searchTerm.isNullOrEmpty()) {
            focusRequester.requestFocus()
        }
    }

    Column(
        modifier = modifier
            .background(AppTheme.colors.searchBarOuterBackground)
            .clickable(onClick = onSearch),
    ) {
        // A null term is shown as "". Edits are forwarded only when a callback exists, and without
        // one the field is disabled so nothing can be typed.
        TextField(
            value = searchTerm ?: "",
            onValueChange = { onValueChange?.invoke(it) },
            modifier = Modifier
                .fillMaxWidth()
                .height(104.dp)
                .padding(24.dp)
                .border(width = 1.dp, color = AppTheme.colors.mutedBlack, shape = AppTheme.shapes.small)
                .background(AppTheme.colors.searchBarTextFieldBackground)
                .focusRequester(focusRequester),
            enabled = onValueChange != null,
            textStyle = AppTheme.typography.textStyleC2,
            placeholder = { Placeholder() },
            leadingIcon = { LeadingIcon() },
            trailingIcon = {
                TrailingIcon(
                    onSearch = onSearch,
                )
            },
            keyboardOptions = SearchTextDefaults.keyBoardOptions,
            keyboardActions = KeyboardActions(onSearch = { onSearch() }),
            singleLine = true,
            shape = AppTheme.shapes.small,
            colors = SearchTextDefaults.textFieldColors.copy(
                focusedContainerColor = AppTheme.colors.searchBarInnerBackground,
                unfocusedContainerColor = AppTheme.colors.searchBarInnerBackground,
                disabledContainerColor = AppTheme.colors.searchBarInnerBackground,
            ),
        )
    }
}

@Composable
internal fun Placeholder() {
    Text(
        text = stringResource(R.string.search_placeholder),
        color = AppTheme.colors.mutedBlack,
        style = AppTheme.typography.textStyleC2,
    )
}

@Composable
internal fun LeadingIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_search),
        contentDescription = null,
        modifier = Modifier
            .width(24.dp)
            .height(24.dp),
        tint = AppTheme.colors.solidBlack,
    )
}

@Composable
private fun TrailingIcon(
    onSearch: () -> Unit,
) {
    val color = AppTheme.colors.searchBarTrailingButtonBackground
    // The empty content leaves only the circle background visible. drawBehind adds a vertical line
    // in the same color at x=0 from y=OFFSET to height−OFFSET. At density 3 the 28dp box is 84px
    // tall, so the line runs from y=28 to y=56.
    IconButton(
        onClick = onSearch,
        modifier = Modifier
            .background(color, CircleShape)
            .width(OFFSET.dp)
            .height(OFFSET.dp)
            .drawBehind {
                val strokeWidth = 1.dp.toPx()
                drawLine(
                    color = color,
                    start = Offset(0f, OFFSET),
                    end = Offset(0f, size.height - OFFSET),
                    strokeWidth = strokeWidth,
                )
            },
    ) { }
}

@PreviewComponent
@Composable
private fun SearchFieldPreview() {
    RpTheme {
        // Only onSearch is passed, so the preview shows the disabled, unfocused bar with its
        // placeholder.
        SearchField({})
    }
}
