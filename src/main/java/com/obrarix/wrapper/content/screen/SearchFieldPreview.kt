/*
 * Previews the search field's placeholder, leading icon and trailing icon one at a time, then the
 * whole field with a sample search term. Each preview is wrapped in AppTheme and rendered for each
 * ThemePreviews configuration.
 */
package com.obrarix.wrapper.content.screen

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.theme.AppTheme

@ThemePreviews
@Composable
private fun SearchFieldPlaceholderPreview() { AppTheme { Placeholder() } }

@ThemePreviews
@Composable
private fun SearchFieldLeadingIconPreview() { AppTheme { LeadingIcon() } }

@ThemePreviews
@Composable
private fun SearchFieldTrailingIconPreview() {
    AppTheme {
        // Draws the right-arrow icon directly at 28 by 28 dp in AppTheme's solidBlackAlwaysLight
        // color. Its contentDescription is null, so accessibility services skip it.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right_short),
            modifier = Modifier.width(28.dp).height(28.dp),
            contentDescription = null,
            tint = AppTheme.colors.solidBlackAlwaysLight,
        )
    }
}

@ThemePreviews
@Composable
private fun SearchFieldPreview() =
    AppTheme { SearchField({ }, searchTerm = "Lorem Ipsum", onValueChange = { }) }
