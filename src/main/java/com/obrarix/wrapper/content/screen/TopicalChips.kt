/*
 * Shows a header over a wrapping row of tappable text pills, one for each topical chip, and passes
 * the tapped chip to the caller's callback. It holds no state: the caller supplies the list and
 * handles the clicks. The preview renders it inside RpTheme.
 */
package com.obrarix.wrapper.content.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.entities.content.TopicalChip

/** Topical section as tappable pill chips. */
@Composable
fun TopicalChips(
    topicalChips: List<TopicalChip>,
    onChipClick: (TopicalChip) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies only to this outer column; the header and the flow row get
    // their own fresh modifiers.
    Column(modifier) {
        // The header text is always the search_news string, whatever the chips contain.
        Header(stringResource(R.string.search_news), Modifier)
        FlowRow(
            modifier = Modifier.padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Chips keep list order. With an empty list, only the header and the padded empty row
            // remain. Clickable comes before background and padding, so the whole padded pill
            // takes taps, and the final padding sits inside the background.
            topicalChips.forEach { chip ->
                Text(
                    chip.title,
                    modifier = Modifier
                        .clickable { onChipClick(chip) }
                        .background(
                            color = AppTheme.colors.slightBlackAlwaysLight,
                            shape = AppTheme.shapes.half,
                        )
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    color = AppTheme.colors.solidBlackAlwaysLight,
                    style = AppTheme.typography.textStyleC3,
                )
            }
        }
    }
}

@PreviewComponent
@Composable
private fun TopicalChipsPreview() = RpTheme {
    // With an empty list, the preview shows only the header.
    TopicalChips(topicalChips = emptyList(), onChipClick = {})
}
