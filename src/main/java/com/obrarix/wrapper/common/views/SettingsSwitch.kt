/*
 * Lays out a settings row with a label on the left, a themed switch pushed to the right edge, and
 * a thin divider below. The switch keeps no state of its own. It shows the given checked value and
 * reports toggles through onCheckedChange, so the caller must update checked for the switch to
 * change. A null callback, as in the preview, leaves the switch non-interactive.
 * extraBottomPadding widens the gap under the row from 6dp to 32dp, ahead of the divider.
 */
package com.obrarix.wrapper.common.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.obrarix.wrapper.common.theme.spacing1dp
import com.obrarix.wrapper.common.theme.spacing32dp
import com.obrarix.wrapper.common.theme.spacing6dp
import com.obrarix.wrapper.common.theme.textStyleSettingsSwitch
import com.obrarix.wrapper.presentation.R

@Composable
fun SettingsSwitch(
    text: String,
    checked: Boolean,
    extraBottomPadding: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = spacing6dp,
                        bottom = if (extraBottomPadding) spacing32dp else spacing6dp,
                    ),
        ) {
            // Centered vertically so the label lines up with the switch, which is usually the
            // taller child of the row.
            Text(
                text = text,
                modifier = Modifier.align(Alignment.CenterVertically),
                textAlign = TextAlign.Center,
                style = textStyleSettingsSwitch,
            )
            // The weighted spacer takes all width the text and switch leave unused, so the switch
            // sits against the far end for any label length.
            Spacer(Modifier.weight(1f))
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.align(Alignment.CenterVertically),
                colors =
                    SwitchDefaults.colors(
                        checkedThumbColor = colorResource(id = R.color.primaryBase),
                        checkedTrackColor = colorResource(id = R.color.primaryBase),
                        uncheckedThumbColor = colorResource(id = R.color.almostWhite),
                        uncheckedTrackColor = colorResource(id = R.color.subtleWhite),
                    ),
            )
        }
        // The background comes before the size modifiers, so the color fills the whole full-width
        // strip of spacing1dp height and acts as the separator line.
        Box(
            modifier =
                Modifier
                    .background(color = colorResource(id = R.color.subtleBlack))
                    .fillMaxWidth()
                    .height(spacing1dp)
                    .padding(bottom = spacing6dp),
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // The null callback renders a fixed, checked switch with the wider bottom gap.
    SettingsSwitch("test", true, true, null)
}
