/*
 * Renders a vertical list of paywall feature points, spaced 16dp apart. Each point is a row with a
 * check or cross icon followed by its text. Nothing is drawn when the list is empty.
 */
package com.obrarix.wrapper.common.screen.paywall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.entities.config.PayWallPoint

@Composable
fun Points(
    payWallPoints: List<PayWallPoint>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        payWallPoints.forEach { point ->
            Row(verticalAlignment = Alignment.Top) {
                // Only an explicit true shows the check icon; both false and null fall through to
                // the cross. The icon is decorative, so it has no content description.
                Icon(
                    painter = if (point.included == true) painterResource(R.drawable.ic_check) else painterResource(R.drawable.ic_cross),
                    contentDescription = null,
                    tint = AppTheme.colors.mutedBlack

                )

                // The row aligns its children to the top, but this text overrides that and centers
                // itself against the icon. A null text becomes an empty string, so the row still
                // renders with its icon.
                Text(
                    modifier = Modifier.padding(start = 8.dp).align(alignment = Alignment.CenterVertically),
                    text = point.text ?: "",
                    color = AppTheme.colors.solidBlack,
                    textAlign = TextAlign.Start,
                    style = AppTheme.typography.textStyleC3
                )
            }
        }
    }

}
