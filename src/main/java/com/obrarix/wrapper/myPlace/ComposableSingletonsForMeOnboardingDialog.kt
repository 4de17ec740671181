/*
 * Keeps composable lambdas as object-level values, so each use shares one lambda instance rather
 * than building a new one.
 */
package com.obrarix.wrapper.myPlace

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.common.theme.AppTheme

internal object ComposableSingletonsForMeOnboardingDialog {
    // Dialog with a handler that ignores all events
    val lambda_1069664658: @Composable () -> Unit = {
        ForMeOnboardingDialog({})
    }
    /**
     * Edit icon 18 dp high, tinted with the theme's solidBlack; a null content description leaves
     * it unannounced by screen readers.
     */
    val lambda_1293881323: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_edit),
            contentDescription = null,
            modifier = Modifier.height(18.dp),
            colorFilter = ColorFilter.tint(AppTheme.colors.solidBlack),
        )
    }
}
