/*
 * Shows one forecast slot as a centered column: a small title, a weather icon in its own colors,
 * and an optional bold temperature. A preview feeds it sample views from a parameter provider.
 */
package com.obrarix.wrapper.feed.forme.weather

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.common.preview.PreviewComponent
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.RpTheme
import com.obrarix.wrapper.feed.forme.weather.preview.ForeCastPartPreviewParamsProvider
import com.obrarix.wrapper.feed.state.weather.model.ForeCastPartView

/**
 * The caller's modifier applies to the column, not to the children.
 */
@Composable
fun ForeCastPart(title: String, @DrawableRes iconRes: Int, temperature: String?, modifier: Modifier = Modifier) {
    // The icon is padded by this amount on all four sides, so it takes 51 dp square (43 + 4 + 4).
    val compensateForBaselineOffset = 4.dp
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        Text(text = title, style = AppTheme.typography.size12)
        // Color.Unspecified keeps the drawable's own colors, and a null description leaves the
        // icon unannounced by accessibility services.
        Icon(
            painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(compensateForBaselineOffset)
                .size(43.dp),
            tint = Color.Unspecified,
        )
        // When temperature is null, neither the text nor its 4 dp top gap is added, so the column
        // ends at the icon.
        temperature?.let {
            Text(
                it,
                style = AppTheme.typography.size12Bold,
                modifier = Modifier.padding(top = 4.dp),
            )
        }
    }
}

/**
 * One preview is rendered per provided view, each with the fixed title "Morning".
 */
@PreviewComponent
@Composable
private fun ForeCastPartPreview(@PreviewParameter(ForeCastPartPreviewParamsProvider::class) view: ForeCastPartView) {
    RpTheme {
        ForeCastPart(
            title = "Morning",
            iconRes = view.weatherSymbol,
            temperature = view.temperature,
            modifier = Modifier
                .background(AppTheme.colors.slightestBlack)
                .padding(top = 8.dp, bottom = 32.dp)
        )
    }
}
