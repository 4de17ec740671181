/*
 * Shows an info icon aligned to the end of a column; each tap flips a saved flag, and while the
 * flag is set the text appears below the icon in a ToolTipBubble.
 */
package com.obrarix.wrapper.common.components.tooltip

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * An info icon; tapping it shows or hides [text] in a bubble pointing at the icon.
 */
@Composable
fun ToolTip(
    text: String,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the open or closed state across configuration changes such as
    // rotation.
    var isVisible by rememberSaveable { mutableStateOf(false) }
    Column(modifier = modifier, horizontalAlignment = Alignment.End) {
        IconButton(onClick = { isVisible = !isVisible }, content = ComposableSingletonsToolTipKt.infoIcon)
        if (isVisible) {
            ToolTipBubble(text = text, arrowEndPadding = 8.dp)
        }
    }
}
