/*
 * Draws a Material 3 switch in a row with a text label on its left, colored from the app theme.
 * The checked state is owned by the caller, which passes it in and gets changes back through
 * onCheckedChange. A preview shows it checked with a long label inside RpTheme.
 */
package com.obrarix.wrapper.common.components.switch_

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme

/**
 * A null onCheckedChange leaves the switch displayed but not interactive.
 */
@Composable
fun RpSwitch(
    text: String,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight with fill = false lets a long label shrink and wrap to leave room for the switch,
        // but keeps a short one at its own width, so SpaceBetween still pushes the switch to the
        // far end.
        Text(
            text = text,
            modifier = Modifier.weight(1F, fill = false),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.normal,
        )
        Spacer(Modifier.width(8.dp))
        // The checked track is the tenant primary color at the theme's switch-track alpha, and the
        // unchecked border matches the unchecked track, so no separate outline shows.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = AppTheme.colors.tenant.primary,
                checkedTrackColor = AppTheme.colors.tenant.primary.copy(alpha = AppTheme.alpha.switchTrack),
                uncheckedThumbColor = AppTheme.colors.almostWhite,
                uncheckedTrackColor = AppTheme.colors.subtleWhite,
                uncheckedBorderColor = AppTheme.colors.subtleWhite,
            ),
        )
    }
}

@PreviewComponent
@Composable
private fun RpSwitchPreview() {
    RpTheme {
        // The long label tests wrapping, and the null callback shows the non-interactive state.
        RpSwitch("Test label for switch to see how it wraps", true, null)
    }
}
