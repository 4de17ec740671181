/*
 * Draws a loading placeholder for a weather card out of fixed-size skeleton blocks, with no data
 * or state involved. ForMeWeatherSkeleton stacks a title bar, a subtitle bar, a row of icon, small
 * label and temperature blocks, and then a shaded strip of three forecast columns. Each forecast
 * column comes from the private ForeCastPartSkeleton, and vertical dividers separate the columns.
 * A preview function renders the whole placeholder inside RpTheme.
 */
package com.obrarix.wrapper.feed.forme.weather

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.obrarix.wrapper.common.modifier.skeleton
import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme

@Composable
fun ForMeWeatherSkeleton(modifier: Modifier = Modifier) {
    // Built once and reused by every block below; each block appends its own padding and size
    // after the shared skeleton and clip, so those two always come first in the chain.
    val skeletonModifier = Modifier.skeleton().clip(AppTheme.shapes.small)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = skeletonModifier
                .height(20.dp)
                .width(200.dp),
        )
        // Padding comes after skeleton and clip here, so in Compose it sits inside the bounds
        // those modifiers act on rather than spacing this block from the one above.
        Box(
            modifier = skeletonModifier
                .padding(top = 32.dp)
                .height(18.dp)
                .width(100.dp),
        )
        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Absolute.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A corner radius of 40.dp is half of the 80.dp side, so this clip turns the square
            // into a circle.
            Box(
                modifier = skeletonModifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(40.dp)),
            )
            Box(
                modifier = skeletonModifier
                    .padding(horizontal = 8.dp)
                    .height(16.dp)
                    .width(40.dp),
            )
            Column(horizontalAlignment = Alignment.End) {
                Box(
                    modifier = skeletonModifier
                        .height(40.dp)
                        .width(70.dp),
                )
                Spacer(modifier = Modifier.height(16.dp))
                Box(
                    modifier = skeletonModifier
                        .height(18.dp)
                        .width(100.dp),
                )
            }
        }
        Spacer(modifier = Modifier.height(20.dp))

        // IntrinsicSize.Min sizes the row to its tallest forecast column, which gives the
        // VerticalDividers a bounded height to fill instead of stretching.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .background(AppTheme.colors.slightestBlack),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            // One shared modifier keeps the top and bottom padding identical across all three
            // forecast columns.
            val partModifier = Modifier.padding(top = 8.dp, bottom = 12.dp)
            ForeCastPartSkeleton(partModifier)
            VerticalDivider(
                modifier = Modifier.padding(vertical = 10.dp),
                color = AppTheme.colors.subtleBlack,
            )
            ForeCastPartSkeleton(partModifier)
            VerticalDivider(
                modifier = Modifier.padding(vertical = 10.dp),
                color = AppTheme.colors.subtleBlack,
            )
            ForeCastPartSkeleton(partModifier)
        }
    }
}

@Composable
private fun ForeCastPartSkeleton(modifier: Modifier = Modifier) {
    // Unlike the outer skeleton, this one passes isLoading = true explicitly.
    val skeletonModifier = Modifier.skeleton(isLoading = true).clip(AppTheme.shapes.small)
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Box(
            modifier = skeletonModifier
                .height(16.dp)
                .width(60.dp),
        )

        // The 8.dp vertical padding sits outside the 40.dp size, so this box takes 56.dp of
        // height, and the 20.dp radius clips the inner 40.dp square to a circle.
        Box(
            modifier = skeletonModifier
                .padding(vertical = 8.dp)
                .size(40.dp)
                .clip(RoundedCornerShape(20.dp)),
        )

        Box(
            modifier = skeletonModifier
                .height(18.dp)
                .width(40.dp),
        )
    }
}

@PreviewComponent
@Composable
private fun ForMeWeatherSkeletonPreview() {
    // Wraps the placeholder in RpTheme because the skeleton reads its shapes and colours from
    // AppTheme.
    RpTheme {
        ForMeWeatherSkeleton()
    }
}
