/*
 * Sealed set of dialog variants: a singleton when no gifts remain, a gift dialog with a share
 * count, and an error dialog with texts and optional button callbacks.
 */
package com.obrarix.wrapper.entities.article

sealed class DialogType {
    object NoRemainingGiftsDialog : DialogType() {
        override fun toString(): String {
            return this::class.java.simpleName
        }

        override fun hashCode(): Int {
            return 1892392791
        }
    }

    data class GiftArticleDialog(
        val articleSharesLeft: Int
    ) : DialogType()

    /**
     * Equality includes the lambda fields, which compare by reference, so instances holding
     * different lambda objects are unequal.
     */
    data class ErrorDialog(
        val highLightTitle: Boolean,
        val text1: String,
        val text2: String?,
        val buttonText: String?,
        val buttonText2: String?,
        val button1Click: (() -> Unit)?,
        val button2Click: (() -> Unit)?
    ) : DialogType()
}
