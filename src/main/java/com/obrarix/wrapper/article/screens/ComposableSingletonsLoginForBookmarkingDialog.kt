/*
 * Keeps the dialog's two button labels and its preview as vals on an object, so each composable
 * lambda is built once and reused.
 */
package com.obrarix.wrapper.article.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.theme.textStyleDialogMessage

internal object `ComposableSingletons$LoginForBookmarkingDialogKt` {

    /**
     * Login label. The RowScope receiver means it fills a row-scoped slot such as a button's
     * content.
     */
    internal val `lambda$2057740692`: @Composable RowScope.() -> Unit = {
        val selectedText = stringResource(R.string.login)
        Text(
            text = selectedText,
            style = textStyleDialogMessage
        )
    }

    /**
     * Cancel label, using the same style as the login label so that both buttons look alike.
     */
    internal val `lambda$1641444267`: @Composable RowScope.() -> Unit = {
        val selectedText = stringResource(R.string.cancel)
        Text(
            text = selectedText,
            style = textStyleDialogMessage
        )
    }

    // Preview content with no-op callbacks
    internal val `lambda$-34811582`: @Composable () -> Unit = {
        LoginForBookmarkingDialog({}, {})
    }
}
