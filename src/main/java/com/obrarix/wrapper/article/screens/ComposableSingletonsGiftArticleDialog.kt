/*
 * Keeps composable content for the gift article dialog as vals on an object. Each lambda is built
 * once and the same instance is handed out on every recomposition.
 */
package com.obrarix.wrapper.article.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.theme.AppTheme
import com.obrarix.wrapper.common.theme.textStyleDialogMessage

internal object `ComposableSingletons$GiftArticleDialogKt` {

    /**
     * Label for the gift button. The RowScope receiver means it can only be placed in a row-scoped
     * slot such as a button's content.
     */
    internal val `lambda$-1981144168`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.gift_article_button),
            style = textStyleDialogMessage
        )
    }

    /**
     * Decorative close icon. Its contentDescription is null, so accessibility services skip it.
     * The tint replaces the drawable's own colours with the theme's solidBlack at 22 dp.
     */
    internal val `lambda$1336715979`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close_grey),
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = AppTheme.colors.solidBlack
        )
    }

    // Preview content with no-op callbacks
    internal val `lambda$651665282`: @Composable () -> Unit = {
        GiftArticleDialog(8, {}, {})
    }
}
