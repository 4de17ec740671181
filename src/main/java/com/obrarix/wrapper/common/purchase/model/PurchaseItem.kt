/*
 * Holds a product's display data: its texts, two styling flags and an integer sort position.
 */
package com.obrarix.wrapper.common.purchase.model

public data class PurchaseItem(
    public val productId: String,
    public val title: String,
    public val buttonText: String,
    public val description: String,
    public val isInvertedButton: Boolean,
    public val highlight: Boolean,
    public val sortOrder: Int,
)
