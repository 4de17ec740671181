/*
 * Display model for one product, with style and highlight already reduced to booleans.
 */
package com.obrarix.wrapper.presentation.purchase.model

data class PurchaseItem(
    val productId: String,
    val title: String,
    val buttonText: String,
    val description: String,
    val isInvertedButton: Boolean,
    val highlight: Boolean
)
