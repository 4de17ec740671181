/*
 * Emits a dialog on the view model's dialog flow, chosen by the remaining share count.
 */
package com.obrarix.wrapper.article.state

import com.obrarix.wrapper.entities.article.DialogType

internal class GiftArticleDialogEmitter(
    private val model: ArticleDetailViewModel,
    private val articleSharesLeft: Int,
) {
    suspend operator fun invoke() =
        model._showDialog.emit(
            if (articleSharesLeft > 0) {
                DialogType.GiftArticleDialog(articleSharesLeft)
            } else {
                DialogType.NoRemainingGiftsDialog
            },
        )
}
