/*
 * Emits an error dialog on the view model's dialog flow carrying only the localized generic
 * gift-article error text.
 */
package com.obrarix.wrapper.article.state

import android.content.Context
import com.obrarix.wrapper.common.R
import com.obrarix.wrapper.entities.article.DialogType

internal class GiftGenericErrorDialogEmitter(
    private val model: ArticleDetailViewModel,
    private val context: Context,
) {
    /**
     * All button texts and click handlers are null and the title is not highlighted, so the text
     * is the dialog's only content.
     */
    suspend operator fun invoke() =
        model._showDialog.emit(
            DialogType.ErrorDialog(
                highLightTitle = false,
                text1 =
                context.resources.getString(R.string.gift_article_generic_error),
                text2 = null,
                buttonText = null,
                buttonText2 = null,
                button1Click = null,
                button2Click = null,
            ),
        )
}
