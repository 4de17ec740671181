/*
 * Emits a premium-only paywall dialog on the view model's dialog flow, with a single button that
 * opens login through the view model.
 */
package com.obrarix.wrapper.article.state

import android.content.Context
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.entities.article.DialogType

internal class GiftPaywallDialogEmitter(
    private val model: ArticleDetailViewModel,
    private val context: Context,
) {
    /**
     * The click lambda captures this emitter's context, so login opens with that same context; the
     * second button and its text stay null.
     */
    suspend operator fun invoke() =
        model._showDialog.emit(
            DialogType.ErrorDialog(
                highLightTitle = false,
                text1 =
                context.resources.getString(R.string.paywall_hint_only_premium),
                text2 = null,
                buttonText =
                context.resources.getString(R.string.paywall_only_premium_login_in_button_text),
                buttonText2 = null,
                button1Click = {
                    model.openLogin(context)
                },
                button2Click = null,
            ),
        )
}
