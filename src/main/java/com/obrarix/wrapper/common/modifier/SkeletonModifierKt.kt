package com.obrarix.wrapper.common.modifier

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import com.obrarix.wrapper.common.theme.AppTheme

/**
 * A modifier that adds a shimmering skeleton loading effect.
 * When [isLoading] is true it applies a moving gradient background.
 * When false, it simply returns the element without changes.
 *
 * @param isLoading Indicates if the element currently shows a skeleton.
 * @param baseColor The base color of the shimmer effect.
 * @param highlightColor The highlight color that sweeps across.
 * @param durationMillis The animation cycle duration for the shimmer.
 * @return A [Modifier] that applies the shimmer while loading.
 *
 * Example:
 * ```
 * // While isLoading is true, the composable will show a skeleton placeholder.
 * AsyncImage(
 *     modifier = Modifier
 *         .skeleton(isLoading = isLoading)
 *         .size(100.dp),
 *     model = imageUrl,
 * )
 * ```
 **/
@Composable
fun Modifier.skeleton(
    isLoading: Boolean = true,
    baseColor: Color = AppTheme.colors.slightestBlack,
    highlightColor: Color = AppTheme.colors.subtleBlack,
    durationMillis: Int = 1000,
): Modifier =
    this.composed {
        // Returning the receiver unchanged adds no background and starts no transition, so a
        // finished element pays no animation cost and keeps its own background.
        if (!isLoading) {
            return@composed this@composed
        }

        // The transition is remembered inside composed, so each element that uses the modifier
        // gets its own animation clock rather than sharing one.
        val transition = rememberInfiniteTransition(label = "ShimmerTransition")
        // Runs from 0 to 1000 over durationMillis and then restarts at 0; with the default 1000 ms
        // the value advances about one unit per millisecond.
        val translateAnim =
            transition.animateFloat(
                initialValue = 0f,
                targetValue = 1000f,
                animationSpec = infiniteRepeatable(animation = tween(durationMillis)),
                label = "ShimmerAnimation",
            )

        // The gradient end moves diagonally from the top-left corner, so the highlight band widens
        // and sweeps across as the value grows; on elements far larger than 1000 px the far corner
        // keeps the edge color.
        val brush =
            Brush.linearGradient(
                colors =
                    listOf(
                        baseColor,
                        highlightColor,
                        baseColor,
                    ),
                start = Offset.Zero,
                end = Offset(translateAnim.value, translateAnim.value),
            )

        // Reading translateAnim.value while building the brush makes this composition re-run on
        // every animation frame.
        background(brush = brush)
    }
