/*
 * Previews Header in AppTheme under the StandardPreviews configurations, with the localized
 * search_ressorts string as its text.
 */
package com.obrarix.wrapper.content.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.theme.AppTheme

@StandardPreviews
@Composable
private fun HeaderPreview() =
    AppTheme {
        Header(stringResource(R.string.search_ressorts))
    }
