/*
 * Renders a horizontally scrolling row of tabs built from a list of TopNavigationItem, giving the
 * tab whose id equals selectedId a different text style and an underline. Tapping a tab calls the
 * item's own onClick, or reports its id through onItemClick when that is null. getIcon maps each
 * item's icon enum to an optional drawable. An effect scrolls the row to the selected tab whenever
 * that tab's index changes.
 */
package com.obrarix.wrapper.feed.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.entities.feed.TopNavigationItem

@Suppress("LongMethod")
@Composable
fun TopNavigation(
    topNavigationItems: List<TopNavigationItem>,
    selectedId: Int?,
    onItemClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val tenantPrimaryColor = AppTheme.colors.tenant.primary
    // The list state is kept here so the LaunchedEffect below can scroll the same LazyRow.
    val lazyListState = rememberLazyListState()
    // -1 marks "no selected item found".
    val selectedTopNavigationPosition = remember(topNavigationItems, selectedId) {
        // Recomputed only when the list or selectedId changes; for example, ids [3, 7, 9] with
        // selectedId 7 give 1.
        topNavigationItems.indexOfFirst { it.id == selectedId }
    }

    LazyRow(
        modifier = modifier
            .background(AppTheme.colors.solidWhite)
            .fillMaxWidth(),
        state = lazyListState,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        items(topNavigationItems) { menuEntry ->
            val isSelected = selectedId == menuEntry.id

            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null result means no icon, and the text's start padding then grows from 4dp to
                // 8dp.
                val iconResourceId = getIcon(menuEntry.iconRes)
                if (iconResourceId != null) {
                    // Because size comes before padding, the 10dp start padding sits inside the
                    // 24dp box, leaving 14dp for the painted icon.
                    Icon(
                        painter = painterResource(id = iconResourceId),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .padding(start = 10.dp),
                        tint = AppTheme.colors.solidBlack
                    )
                }

                // This local shadows the modifier parameter and is applied only to the Text, so
                // the click area and the underline cover the title but not the icon.
                val modifier = Modifier
                    .padding(start = if (iconResourceId != null) 4.dp else 8.dp, end = 8.dp)
                    .clickable {
                        // The elvis falls back to onItemClick only when onClick is null.
                        menuEntry.onClick?.invoke() ?: onItemClick(menuEntry.id)
                    }
                    .drawBehind {
                        if (isSelected) {
                            // Underline drawn just below the text bounds
                            val yOffset = size.height + 2.sp.toPx()
                            drawLine(
                                color = tenantPrimaryColor,
                                start = Offset(0f, yOffset),
                                end = Offset(size.width, yOffset),
                                strokeWidth = 2.dp.toPx()
                            )
                        }
                    }

                Text(
                    text = menuEntry.title,
                    modifier = modifier,
                    color = AppTheme.colors.solidBlack,
                    style = if (isSelected) {
                        AppTheme.typography.topNavigationSelected
                    } else {
                        AppTheme.typography.topNavigationUnselected
                    }
                )
            }
        }
    }

    // Scrolls the selected tab into view whenever its position changes. The position is computed
    // from the item list, so it is known before that item has been composed; -1 means
    // no item matched, and the effect then does nothing.
    LaunchedEffect(key1 = selectedTopNavigationPosition, block = {
        if (selectedTopNavigationPosition >= 0) {
            // The scroll animates and is cancelled if the key changes before it finishes.
            lazyListState.animateScrollToItem(selectedTopNavigationPosition)
        }
    })
}

@Suppress("MagicNumber")
internal fun getIcon(icon: TopNavigationItem.Icon): Int? {
    // As an expression, this when must cover every enum value, so adding an Icon value fails to
    // compile until it is mapped here.
    return when (icon) {
        TopNavigationItem.Icon.NONE -> null
        TopNavigationItem.Icon.EDIT -> R.drawable.ic_edit
    }
}

@PreviewComponent
@Composable
private fun TopNavigationPreview() {
    // The preview applies the theme with empty content, so no TopNavigation is drawn.
    RpTheme(content = { })
}
