/*
 * Draws one tappable topic entry of a nested list, with its indent, background and closing divider
 * set by a RessortLevel. The caller owns expansion state: the entry only reads expanded to pick
 * the chevron, and it reports taps through toggleState and onClick. Topics with children get a
 * chevron. Promoted topics get a thin bar and a promotion label after their description.
 */
package com.obrarix.wrapper.content.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.content.screen.preview.RessortData
import com.obrarix.wrapper.content.screen.preview.RessortPreviewParamsProvider
import com.obrarix.wrapper.entities.appConfig.Topic

/**
 * Holds no state of its own. Tapping the body calls onClick and tapping the chevron calls
 * toggleState. The icon only flips when the caller passes back a changed expanded value.
 */
@Composable
fun Ressort(
    topic: Topic,
    ressortLevel: RessortLevel,
    expanded: Boolean,
    toggleState: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Transparent lets the parent's drawing show through, so only levels with distinctBackground
    // stand out.
    val ressortBackground =
        if (ressortLevel.distinctBackground) AppTheme.colors.ressortBackground else Color.Transparent

    // The order of the modifiers matters. Background comes before padding, so the colour also
    // fills the indent strip. Clickable comes after padding, so taps on the indent do nothing.
    Column(
        modifier = modifier
            .background(ressortBackground)
            .padding(start = ressortLevel.indent)
            .clickable { onClick() }
    ) {
        // The 48dp minimum keeps the row tall even when the description is a single short line.
        Row(
            modifier = Modifier.heightIn(min = 48.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) takes the width the chevron leaves, which keeps the chevron at the end.
            // IntrinsicSize.Min sizes this row to its tallest text, so the fillMaxHeight bar below
            // matches the text height.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 20.dp)
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = topic.description,
                    color = AppTheme.colors.solidBlack,
                    style = AppTheme.typography.textStyleC2
                )
                if (topic.isPromoted) {
                    Box(
                        modifier = Modifier
                            .width(2.dp)
                            .fillMaxHeight()
                            .background(AppTheme.colors.adLabelDivider))
                    Text(
                        text = stringResource(R.string.promotion),
                        color = AppTheme.colors.adLabel,
                        style = AppTheme.typography.textStyleC3
                    )
                }
            }


            // Leaf topics show no chevron. The IconButton consumes its own taps, so they toggle
            // expansion and do not reach the column's onClick.
            if (topic.children.isNotEmpty()) {
                IconButton(
                    onClick = toggleState
                ) {
                    Icon(
                        painter = painterResource(if (expanded)
                            R.drawable.ic_chevron_up else
                            R.drawable.ic_chevron_down),
                        contentDescription = null,
                        tint = AppTheme.colors.solidBlack
                    )
                }
            }
        }

        // The divider sits inside the indented column, so it starts at the indent rather than at
        // the parent's edge.
        if (ressortLevel.showBottomDivider) {
            HorizontalDivider(color = AppTheme.colors.ressortDivider)
        }
    }
}

/**
 * Compose tooling renders this once per value the provider yields. Both callbacks are no-ops, so
 * taps in the preview change nothing.
 */
@PreviewComponent
@Composable
private fun RessortPreviewFirstLevel(
    @PreviewParameter(RessortPreviewParamsProvider::class) data: RessortData,
) {
    RpTheme {
        Ressort(
            topic = data.topic,
            ressortLevel = data.ressortLevel,
            expanded = data.expanded,
            toggleState = {},
            onClick = {},
        )
    }
}
