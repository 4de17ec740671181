/*
 * Groups the system bar and keyboard insets measured for one view.
 */
package com.obrarix.wrapper.common.extensions.model

import androidx.core.graphics.Insets

data class ViewInsets(
    val systemBarsInsets: Insets,
    val imeInsets: Insets
)
