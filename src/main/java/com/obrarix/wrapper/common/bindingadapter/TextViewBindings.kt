package com.obrarix.wrapper.common.bindingadapter

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.obrarix.wrapper.common.R

/**
 * Holds the data binding adapters for TextView styling.
 */
object TextViewBindings {

    /**
     * Sets the text style of a TextView to italic if the provided boolean value is true.
     *
     * This binding method checks a boolean value and if it's true, sets the TextView's font style to italic.
     *
     * Usage example in XML:
     *
     * ```xml
     * <TextView
     *     app:italic="@{boolValue}"
     *      />
     * ```
     *
     * @receiver The TextView to apply the style to.
     * @param isItalic The boolean value indicating whether the text style should be set to italic or not.
     */
    @JvmStatic
    @BindingAdapter("italic")
    fun TextView.setTextStyleToItalic(isItalic: Boolean) {
        // Passing false leaves the current typeface as it is, so a recycled view keeps italic once
        // it has been set.
        if (isItalic) {
            typeface = ResourcesCompat.getFont(context, R.font.publico_headline_medium_italic_app)
        }
    }
}
